/*
 * Exposes project binding lookup and search over HTTP by delegating to ProjectBindingsService and
 * wrapping its results in 200 responses. Search parameters reach the service unchanged in a
 * ProjectBindingsQuery, so the service's rules on which parameters may be combined decide
 * validity. Service failures become Error bodies through the two local exception handlers: not
 * found gives 404, and invalid input gives 400.
 */
package org.melrovex.dop.translation.api.rest;

import jakarta.validation.ConstraintViolationException;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.melrovex.dop.translation.api.ProjectBindingsQueryBuilder;
import org.melrovex.dop.translation.api.ProjectBindingsService;
import org.melrovex.dop.translation.api.model.Error;
import org.melrovex.dop.translation.api.model.PageRestResponse;
import org.melrovex.dop.translation.api.model.ProjectBinding;
import org.melrovex.dop.translation.api.model.ProjectBindings;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestController;

/**
 * Serves ProjectBindingsApi from the ProjectBindingsService. The auth headers are accepted and
 * filter nothing.
 */
@RestController
public class ProjectBindingsController implements ProjectBindingsApi {

  private final ProjectBindingsService projectBindingsService;

  public ProjectBindingsController(ProjectBindingsService projectBindingsService) {
    this.projectBindingsService = projectBindingsService;
  }

  @Override
  public ResponseEntity<ProjectBinding> getProjectBinding(String id, String xAuthorizationType, String xAuthId) {
    // An unknown id surfaces as NoSuchElementException from the service and is handled by notFound
    // below.
    return ResponseEntity.ok(projectBindingsService.getProjectBinding(id));
  }

  /**
   * Pages the service's result only with organizationId; without it the result comes back whole.
   */
  @Override
  public ResponseEntity<ProjectBindings> searchProjectBindings(String projectId, String url, String devOpsPlatform, String repositoryId,
    String organizationId, String bindingType, Integer pageIndex, Integer pageSize, String xAuthorizationType, String xAuthId) {
    ProjectBindings found = projectBindingsService.searchProjectBindings(ProjectBindingsQueryBuilder.builder().projectId(projectId).url(url)
      .devOpsPlatform(devOpsPlatform).repositoryId(repositoryId).organizationId(organizationId).bindingType(bindingType).build());
    if (organizationId == null) {
      return ResponseEntity.ok(found);
    }
    List<ProjectBinding> all = found.getBindings();
    // Example: with 7 matches, pageIndex 2 and pageSize 3 give from 3 and to 6, so the page holds
    // three items and total is 7. pageIndex 4 clamps from to 7 and returns an empty page. The long
    // cast keeps the product from overflowing int before the clamp.
    int from = (int) Math.min((long) (pageIndex - 1) * pageSize, all.size());
    int to = Math.min(from + pageSize, all.size());
    // Copies the sublist into a new list, so the response does not hold a view onto the service's
    // list.
    return ResponseEntity.ok(new ProjectBindings(new ArrayList<>(all.subList(from, to)), new PageRestResponse(pageIndex, pageSize, all.size())));
  }

  @ExceptionHandler(NoSuchElementException.class)
  ResponseEntity<Error> notFound(NoSuchElementException e) {
    return ResponseEntity.status(HttpStatus.NOT_FOUND).body(new Error(e.getMessage()));
  }

  /**
   * Covers enum parsing failures and the service's combination checks, both
   * IllegalArgumentException, as well as bean validation failures.
   */
  @ExceptionHandler({IllegalArgumentException.class, ConstraintViolationException.class})
  ResponseEntity<Error> badRequest(RuntimeException e) {
    return ResponseEntity.badRequest().body(new Error(e.getMessage()));
  }
}
