package com.ralletra.service;

import com.ralletra.dao.Dao;
import com.ralletra.dto.impl.EmployeeDto;
import com.ralletra.model.impl.EmployeeImp;
import com.ralletra.model.impl.JobRoleImp;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class EmployeeService {

    /**
     * Dao is generic, so the qualifier picks the EmployeeDao bean; renaming either side breaks
     * injection.
     */
    @Autowired
    @Qualifier(value = "EmployeeDao")
    private Dao employeeDao;

    public Collection<EmployeeImp> getAllEmployees() {
        return employeeDao.getAll();
    }

    public void createEmployee(EmployeeDto employeeDto){
        final EmployeeImp newEmployee = new EmployeeImp();
        newEmployee.setFirstName(employeeDto.getFirstName());
        newEmployee.setLastName(employeeDto.getLastName());
        // Each call builds a fresh JobRoleImp from the title; no existing role is looked up.
        final JobRoleImp role = new JobRoleImp(employeeDto.getJobTitle());
        newEmployee.setJobRole(role);
        employeeDao.save(newEmployee);
    }

}
