/*
 * Starts the Spring application; component scanning from this package finds the bindings service
 * and the REST controller.
 */
package org.melrovex.dop.translation;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class DopTranslationApplication {

    public static void main(String[] args) {
        SpringApplication.run(DopTranslationApplication.class, args);
    }
}
