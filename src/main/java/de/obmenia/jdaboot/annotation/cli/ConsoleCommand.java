package de.obmenia.jdaboot.annotation.cli;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so reflection can read it; only types, not methods or fields, can carry it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConsoleCommand {

    /**
     * The name of the cli command.
     * @return - The name of the cli command.
     */
    String name();


    /**
     * The alias of the cli command. Those can also be used to trigger the command.
     * @return - The alias of the cli command.
     */
    String[] aliases() default {};

}
