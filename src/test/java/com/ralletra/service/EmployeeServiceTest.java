/*
 * Integration tests that drive EmployeeService against the real persistence layer in a Spring Boot
 * context. Helpers build DTOs, create employees and find them again by first name, and count job
 * role rows directly through the entity manager. The class is not transactional, so rows stay
 * behind between tests. Each test therefore uses distinct first names and compares role counts
 * against a snapshot rather than absolute values.
 */
package com.ralletra.service;

import com.ralletra.dto.EmployeeDto;
import com.ralletra.model.impl.EmployeeImp;

import java.util.NoSuchElementException;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

@SpringBootTest
class EmployeeServiceTest {

    /**
     * An id that no created employee is expected to have, used to exercise the not-found paths.
     */
    private static final int UNKNOWN_ID = -1;

    @Autowired
    private EmployeeService employeeService;

    @PersistenceContext
    private EntityManager entityManager;

    private static EmployeeDto dto(Integer id, String firstName, String lastName, String jobTitle) {
        EmployeeDto employeeDto = new EmployeeDto();
        employeeDto.setId(id);
        employeeDto.setFirstName(firstName);
        employeeDto.setLastName(lastName);
        employeeDto.setJobTitle(jobTitle);
        return employeeDto;
    }

    /**
     * createEmployee returns nothing, so the new entity is found again by first name. The first
     * match wins, so first names must be unique across all tests, and a missing match makes get
     * throw.
     */
    private EmployeeImp create(String firstName, String lastName, String jobTitle) {
        employeeService.createEmployee(dto(null, firstName, lastName, jobTitle));
        return employeeService.getAllEmployees().stream()
                .filter(e -> e.getFirstName().equals(firstName)).findFirst().get();
    }

    /**
     * The query uses the default entity name JobRoleImp because that entity sets no name of its
     * own.
     */
    private long roleCount() {
        return entityManager.createQuery("SELECT COUNT(r) FROM JobRoleImp r", Long.class).getSingleResult();
    }

    @Test
    void listsEmployees() {
        create("Ada", "Lovelace", "Analyst");
        create("Alan", "Turing", "Cryptographer");
        // Uses contains rather than an exact match because employees from other tests may still be
        // in the table.
        assertThat(employeeService.getAllEmployees()).extracting(EmployeeImp::getLastName)
                .contains("Lovelace", "Turing");
    }

    @Test
    void createsEmployeeWithJobRole() {
        EmployeeImp employee = create("Grace", "Hopper", "Admiral");
        assertThat(employee.getLastName()).isEqualTo("Hopper");
        assertThat(employee.getJobRole().getTitle()).isEqualTo("Admiral");
    }

    @Test
    void looksUpById() {
        int id = create("Edsger", "Dijkstra", "Professor").getId();
        create("Tony", "Hoare", "Professor");
        // getEmployeeId returns a raw Optional, so the element must be cast before its fields can
        // be read.
        assertThat(employeeService.getEmployeeId(id)).get()
                .extracting(e -> ((EmployeeImp) e).getLastName()).isEqualTo("Dijkstra");
        assertThat(employeeService.getEmployeeId(UNKNOWN_ID)).isEmpty();
        EmployeeImp employee = employeeService.getEmployeeById(id);
        assertThat(employee.getFirstName()).isEqualTo("Edsger");
        assertThat(employee.getJobRole().getTitle()).isEqualTo("Professor");
        // For an unknown id, getEmployeeById calls get on an empty Optional, which throws
        // NoSuchElementException.
        assertThatThrownBy(() -> employeeService.getEmployeeById(UNKNOWN_ID))
                .isInstanceOf(NoSuchElementException.class);
    }

    @Test
    void editsEmployee() {
        int first = create("Barbara", "Liskov", "Researcher").getId();
        int second = create("Donald", "Knuth", "Author").getId();

        // The DTO id is null because update takes the id separately. The title "Ignored" is not
        // applied, so the role stays Researcher.
        employeeService.update(first, dto(null, "Babs", "Huberman", "Ignored"));
        EmployeeImp updated = employeeService.getEmployeeById(first);
        assertThat(updated.getFirstName()).isEqualTo("Babs");
        assertThat(updated.getLastName()).isEqualTo("Huberman");
        assertThat(updated.getJobRole().getTitle()).isEqualTo("Researcher");

        // This overload looks up the employee by the DTO's id and returns the modified entity.
        assertThat(employeeService.editEmployee(dto(second, "Don", "Ervin", "Ignored"))).get()
                .extracting(EmployeeImp::getLastName).isEqualTo("Ervin");
        EmployeeImp edited = employeeService.getEmployeeById(second);
        assertThat(edited.getFirstName()).isEqualTo("Don");
        assertThat(edited.getLastName()).isEqualTo("Ervin");
        assertThat(edited.getJobRole().getTitle()).isEqualTo("Author");

        // The id-only overload merges the entity unchanged, so the names stay as edited. With an
        // unknown id it does nothing, and the test only requires that no exception is thrown.
        employeeService.editEmployee(second);
        assertThat(employeeService.getEmployeeById(second).getLastName()).isEqualTo("Ervin");
        employeeService.editEmployee(UNKNOWN_ID);
    }

    @Test
    void deletesEmployeeAndItsRole() {
        int gone = create("Ken", "Thompson", "Engineer").getId();
        int kept = create("Dennis", "Ritchie", "Engineer").getId();
        // Takes a snapshot of the role count because other tests leave roles behind. After one
        // employee is deleted, the cascade must remove exactly one role.
        long roles = roleCount();

        employeeService.delete(gone);
        // The service's presence check skips an unknown id, and this call must not throw.
        employeeService.delete(UNKNOWN_ID);

        assertThat(employeeService.getEmployeeId(gone)).isEmpty();
        // Only the targeted employee is removed. Both employees have the title Engineer, but each
        // has its own role row.
        assertThat(employeeService.getEmployeeId(kept)).isPresent();
        assertThat(roleCount()).isEqualTo(roles - 1);
    }
}
