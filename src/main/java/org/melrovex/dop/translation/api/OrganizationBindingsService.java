/*
 * Declares a lookup of one organization binding by a string identifier, and a search driven by an
 * OrganizationBindingsQuery.
 */
package org.melrovex.dop.translation.api;

import org.melrovex.dop.translation.api.model.OrganizationBinding;
import org.melrovex.dop.translation.api.model.OrganizationBindings;

public interface OrganizationBindingsService {
  OrganizationBinding getOrganizationBinding(String bindingId);

  OrganizationBindings searchOrganizationBinding(OrganizationBindingsQuery query);
}
