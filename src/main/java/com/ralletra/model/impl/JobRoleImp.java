/*
 * JPA entity holding a job title that is fixed at construction, with a protected no-argument
 * constructor for JPA to use.
 */
package com.ralletra.model.impl;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class JobRoleImp {

    @Id
    @GeneratedValue
    private Integer id;

    private String title;

    protected JobRoleImp() {
    }

    public JobRoleImp(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
