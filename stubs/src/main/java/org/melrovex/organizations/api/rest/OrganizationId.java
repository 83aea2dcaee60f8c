/*
 * Stand-in for the organizations API module, which no registry serves: the marker annotation
 * that the bindings models and the search API put on organization ids. Nothing reads a member of it.
 */
package org.melrovex.organizations.api.rest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface OrganizationId {
}
