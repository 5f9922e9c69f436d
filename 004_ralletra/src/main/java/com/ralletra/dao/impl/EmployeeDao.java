package com.ralletra.dao.impl;

import com.ralletra.dao.Dao;
import com.ralletra.model.impl.EmployeeImp;

import java.util.Collection;
import java.util.Optional;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Qualifier("EmployeeDao")
@Transactional
public class EmployeeDao implements Dao<EmployeeImp> {
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public Optional<EmployeeImp> getById(Integer id) {
        // getReference does not return null, so this Optional is never empty. A missing id
        // surfaces as EntityNotFoundException, possibly only when the reference is first read.
        return Optional.of(entityManager.getReference(EmployeeImp.class,id));
    }

    @Override
    public Collection<EmployeeImp> getAll() {
        TypedQuery<EmployeeImp> typedQuery = entityManager.createQuery("SELECT e FROM employee e", EmployeeImp.class);
        return typedQuery.getResultList();
    }

    @Override
    public void save(EmployeeImp employeeImp) {
        entityManager.persist(employeeImp);
    }
    @Override
    public void update(EmployeeImp employeeImp) {
        // The managed copy that merge returns is discarded. The passed instance stays detached.
        entityManager.merge(employeeImp);
    }

    @Override
    public void delete(EmployeeImp employeeImp) {
        entityManager.remove(employeeImp);
    }
}
