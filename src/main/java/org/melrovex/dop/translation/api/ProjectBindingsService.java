/*
 * Declares fetching one project binding by a string key and searching project bindings with a
 * ProjectBindingsQuery.
 */
package org.melrovex.dop.translation.api;

import org.melrovex.dop.translation.api.model.ProjectBinding;
import org.melrovex.dop.translation.api.model.ProjectBindings;

public interface ProjectBindingsService {
    ProjectBinding getProjectBinding(String projectId);

    ProjectBindings searchProjectBindings(ProjectBindingsQuery query);
}
