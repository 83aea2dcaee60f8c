/*
 * Holds the criteria for an organization binding search; each of the five components may be null,
 * so any subset can be left unset.
 */
package org.melrovex.dop.translation.api;

import java.util.UUID;

import org.melrovex.dop.translation.api.model.DevOpsPlatform;
import org.springframework.lang.Nullable;

public record OrganizationBindingsQuery(@Nullable String organizationId, @Nullable UUID organizationUuidV4, @Nullable String devOpsPlatformOrganizationId,
                                        @Nullable DevOpsPlatform devOpsPlatform, @Nullable String bindingType) {
}
