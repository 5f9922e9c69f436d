/*
 * JPA entity for an employee, mapped under the entity name "employee" that JPQL queries must use.
 * It holds first and last names and a one-to-one job role.
 */
package com.ralletra.model.impl;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;

@Entity(name = "employee")
public class EmployeeImp {

    /**
     * The id is generated on persist, so a new instance has a null id until it is saved, and no
     * setter exists to assign one.
     */
    @Id
    @GeneratedValue
    private Integer id;

    private String firstName;

    private String lastName;

    /**
     * Every employee gets a role of its own, so saving, merging and deleting cascade to it.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private JobRoleImp jobRole;

    /**
     * Returns null for an instance that has not been persisted yet.
     */
    public Integer getId() {
        return id;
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

    public JobRoleImp getJobRole() {
        return jobRole;
    }

    public void setJobRole(JobRoleImp jobRole) {
        this.jobRole = jobRole;
    }
}
