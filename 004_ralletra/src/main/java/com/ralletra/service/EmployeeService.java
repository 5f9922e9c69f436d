package com.ralletra.service;

import com.ralletra.dao.Dao;
import com.ralletra.dto.EmployeeDto;
import com.ralletra.model.impl.EmployeeImp;
import com.ralletra.model.impl.JobRoleImp;

import java.util.Collection;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class EmployeeService {
    /**
     * The qualifier selects the EmployeeDao bean. The field is a raw Dao, hence the casts below.
     */
    @Autowired
    @Qualifier("EmployeeDao")
    private Dao employeeDao;

    public Collection<EmployeeImp> getAllEmployees() {
        return employeeDao.getAll();
    }

    public void createEmployee(EmployeeDto employeeDto) {
        EmployeeImp employeeImp = new EmployeeImp();
        // Each create builds a new role object from the title rather than looking one up.
        JobRoleImp jobRoleImp = new JobRoleImp(employeeDto.getJobTitle());
        employeeImp.setFirstName(employeeDto.getFirstName());
        employeeImp.setLastName(employeeDto.getLastName());
        employeeImp.setJobRole(jobRoleImp);
        employeeDao.save(employeeImp);
    }

    public void delete(int userId) {
        Optional user = employeeDao.getById(userId);
        // EmployeeDao.getById never yields an empty Optional, so this check always passes.
        if (user.isPresent()) {
            employeeDao.delete(user.get());
        }
    }

    public EmployeeImp getEmployeeById(int id) {
        Optional user = employeeDao.getById(id);
        return (EmployeeImp) user.get();
    }

    /**
     * Only first and last names are copied. The DTO's job title is not applied on update.
     */
    public void update(int id, EmployeeDto employeeDto) {
        Optional user = employeeDao.getById(id);
        EmployeeImp employeeImp = (EmployeeImp)user.get();
        employeeImp.setFirstName(employeeDto.getFirstName());
        employeeImp.setLastName(employeeDto.getLastName());
        employeeDao.update(employeeImp);
    }
}
