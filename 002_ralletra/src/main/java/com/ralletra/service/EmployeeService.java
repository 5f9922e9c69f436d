package com.ralletra.service;

import com.ralletra.dao.Dao;
import com.ralletra.dto.EmployeeDto;
import com.ralletra.model.impl.EmployeeImp;

import java.util.Collection;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class EmployeeService {

    @Autowired
    @Qualifier("EmployeeDao")
    private Dao employeeDao;

    public Collection<EmployeeImp> getAllEmployees() {
        return employeeDao.getAll();
    }

    public Optional getEmployeeId(int id) {
        return employeeDao.getById(id);
    }

    /**
     * Only first and last name are copied from the DTO.
     */
    public void createEmployee(EmployeeDto employeeDto) {
        EmployeeImp newEmployee = new EmployeeImp();
        newEmployee.setFirstName(employeeDto.getFirstName());
        newEmployee.setLastName(employeeDto.getLastName());

        employeeDao.save(newEmployee);

    }

    /**
     * An unknown id does nothing and raises no error.
     */
    public void editEmployee(Integer id) {
        Optional employeeToEdit = employeeDao.getById(id);
        if (employeeToEdit.isPresent()) {
            employeeDao.update(employeeToEdit.get());
        }

    }

}
