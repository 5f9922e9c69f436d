/*
 * Holds an employee's id, names and job title as plain mutable fields. The service reads these
 * fields to create or edit an entity, and the tests fill them through the setters.
 */
package com.ralletra.dto;

public class EmployeeDto {

    private Integer id;
    private String firstName;
    private String lastName;
    /**
     * Read only when an employee is created; the service's edit and update paths ignore it.
     */
    private String jobTitle;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }
}
