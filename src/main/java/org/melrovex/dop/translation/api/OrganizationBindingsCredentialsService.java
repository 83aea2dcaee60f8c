/*
 * Declares one lookup that returns bindings credentials for an organization, selected by its UUID
 * and a DevOps platform.
 */
package org.melrovex.dop.translation.api;

import java.util.UUID;

import org.melrovex.dop.translation.api.model.DevOpsPlatform;
import org.melrovex.dop.translation.api.model.OrganizationBindingsCredentialsResponse;

public interface OrganizationBindingsCredentialsService {
  OrganizationBindingsCredentialsResponse getOrganizationBindingsCredentials(UUID organizationUuidV4, DevOpsPlatform devOpsPlatform);

}
