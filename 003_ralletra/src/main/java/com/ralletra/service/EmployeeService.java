package com.ralletra.service;

import com.ralletra.dao.Dao;
import com.ralletra.dto.impl.EmployeeDto;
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
     * The qualifier picks the repository bean named "EmployeeDao"; the raw Dao type leaves calls
     * unchecked.
     */
    @Autowired
    @Qualifier("EmployeeDao")
    private Dao employeeDao;

    public Collection<EmployeeImp> getAllEmployees() {
        return employeeDao.getAll();
    }

    public void createEmployee(EmployeeDto employeeDto) {
        EmployeeImp newEmployee = new EmployeeImp();
        // Every created employee gets a fresh JobRoleImp from the DTO's title; existing roles are
        // never looked up.
        JobRoleImp newJob = new JobRoleImp(employeeDto.getJobTitle());
        newEmployee.setFirstName(employeeDto.getFirstName());
        newEmployee.setLastName(employeeDto.getLastName());
        newEmployee.setJobRole(newJob);
        employeeDao.save(newEmployee);
    }

    public Optional<EmployeeImp> editEmployee(EmployeeDto employeeDto) {
        EmployeeImp employee = employeeDao.findEmployeeById(employeeDto);
        employee.setFirstName(employeeDto.getFirstName());
        employee.setLastName(employeeDto.getLastName());
        employeeDao.update(employee);
        return null;
    }
}
