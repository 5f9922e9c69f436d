/*
 * Starts the Spring Boot application, whose component scan covers the packages beneath this one.
 */
package com.ralletra;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class RalletraApplication {

    public static void main(String[] args) {
        SpringApplication.run(RalletraApplication.class, args);
    }
}
