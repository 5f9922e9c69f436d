/*
 * Manages employees for callers through one injected raw Dao bean named EmployeeDao. Creating maps
 * an EmployeeDto onto a new EmployeeImp with a fresh JobRoleImp and saves it. Editing loads by id,
 * copies first and last name, then calls update. Lookups that call get() need the id to exist,
 * while delete and the Integer edit skip missing ids.
 */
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
     * Raw Dao type, so results come back untyped and are cast to EmployeeImp here.
     */
    @Autowired
    @Qualifier("EmployeeDao")
    private Dao employeeDao;

    public Collection<EmployeeImp> getAllEmployees() {
        return employeeDao.getAll();
    }

    public Optional getEmployeeId(int id) {
        return employeeDao.getById(id);
    }

    public EmployeeImp getEmployeeById(int id) {
        Optional user = employeeDao.getById(id);
        // get() throws NoSuchElementException when no employee has this id.
        return (EmployeeImp) user.get();
    }

    public void createEmployee(EmployeeDto employeeDto) {
        EmployeeImp newEmployee = new EmployeeImp();
        // Each call builds a new JobRoleImp from the DTO title; no existing role is looked up.
        JobRoleImp newJob = new JobRoleImp(employeeDto.getJobTitle());
        newEmployee.setFirstName(employeeDto.getFirstName());
        newEmployee.setLastName(employeeDto.getLastName());
        newEmployee.setJobRole(newJob);
        employeeDao.save(newEmployee);
    }

    public Optional<EmployeeImp> editEmployee(EmployeeDto employeeDto) {
        // The id comes from the DTO; only names are copied, so the stored job role is kept.
        EmployeeImp employee = (EmployeeImp) employeeDao.getById(employeeDto.getId()).get();
        employee.setFirstName(employeeDto.getFirstName());
        employee.setLastName(employeeDto.getLastName());
        employeeDao.update(employee);
        return Optional.of(employee);
    }

    /**
     * Re-saves the stored employee unchanged; an unknown id does nothing.
     */
    public void editEmployee(Integer id) {
        Optional employeeToEdit = employeeDao.getById(id);
        if (employeeToEdit.isPresent()) {
            employeeDao.update(employeeToEdit.get());
        }

    }

    public void update(int id, EmployeeDto employeeDto) {
        Optional user = employeeDao.getById(id);
        EmployeeImp employeeImp = (EmployeeImp)user.get();
        employeeImp.setFirstName(employeeDto.getFirstName());
        employeeImp.setLastName(employeeDto.getLastName());
        employeeDao.update(employeeImp);
    }

    public void delete(int userId) {
        Optional user = employeeDao.getById(userId);
        if (user.isPresent()) {
            employeeDao.delete(user.get());
        }
    }
}
