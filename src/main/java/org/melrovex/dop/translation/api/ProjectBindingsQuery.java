/*
 * Holds the criteria for a project binding search; all six components are nullable Strings, the
 * platform included.
 */
package org.melrovex.dop.translation.api;

import org.springframework.lang.Nullable;

public record ProjectBindingsQuery(@Nullable String projectId, @Nullable String url, @Nullable String devOpsPlatform, @Nullable String repositoryId,
                                   @Nullable String organizationId, @Nullable String bindingType) {
}
