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
@Qualifier(value = "EmployeeDao")
@Transactional
public class EmployeeDao implements Dao<EmployeeImp> {

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public Optional<EmployeeImp> getById(Integer id) {
        // find returns null when no row has this id, so the result becomes an empty Optional.
        EmployeeImp employeeImp = entityManager.find(EmployeeImp.class, id);
        return Optional.ofNullable(employeeImp);
    }

    @Override
    public Collection<EmployeeImp> getAll() {
        // JPQL names the entity, not the table, so "employee" must match EmployeeImp's entity name
        // or the query fails.
        TypedQuery<EmployeeImp> typedQuery = entityManager
                .createQuery("SELECT e FROM employee e", EmployeeImp.class);
        return typedQuery.getResultList();
    }

    @Override
    public void save(EmployeeImp employeeImp) {
        entityManager.persist(employeeImp);
    }

    @Override
    public void update(EmployeeImp employeeImp) {
        // merge copies state onto a managed instance; the passed object itself stays unmanaged.
        // The managed copy that merge returns is discarded. The passed instance stays detached.
        entityManager.merge(employeeImp);
    }

    @Override
    public void delete(EmployeeImp employeeImp) {
        // A detached entity must be merged before it can be removed
        entityManager.remove(entityManager.contains(employeeImp)
                ? employeeImp : entityManager.merge(employeeImp));
    }

    @Override
    public EmployeeImp findEmployeeById(EmployeeImp employeeImp) {
        employeeImp.getId();
        return employeeImp;
    }
}
