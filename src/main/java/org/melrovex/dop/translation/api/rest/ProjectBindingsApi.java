/*
 * Declares the HTTP contract for reading project bindings: a lookup by identifier and a filtered
 * search, both GET endpoints that return JSON. Spring MVC reads the mapping, parameter-binding and
 * validation annotations from this interface, so a controller that implements it serves both
 * routes without repeating them. The OpenAPI annotations describe the same operations for the
 * generated documentation. The two methods share only the optional X-Authorization-Type and
 * X-Auth-Id headers and the same error and security declarations, and neither needs the other to
 * be called first.
 */
package org.melrovex.dop.translation.api.rest;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.enums.ParameterIn;
import io.swagger.v3.oas.annotations.extensions.Extension;
import io.swagger.v3.oas.annotations.extensions.ExtensionProperty;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import org.melrovex.dop.translation.api.model.Error;
import org.melrovex.dop.translation.api.model.ProjectBinding;
import org.melrovex.dop.translation.api.model.ProjectBindings;
import org.melrovex.organizations.api.rest.OrganizationId;
import org.springframework.http.ResponseEntity;
import org.springframework.lang.Nullable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@Tag(name = "projectBindings", description = "Project Bindings API")
public interface ProjectBindingsApi {

  String PATH_GET_PROJECT_BINDING = "/project-bindings/{id}";
  /**
   * This is the same base path as the single-item route without the trailing segment. Plain
   * /project-bindings therefore reaches the search, while /project-bindings/ followed by any
   * segment reaches the lookup by id.
   */
  String PATH_SEARCH_PROJECT_BINDINGS = "/project-bindings";

  /**
   * Fetches one binding by the required path id and returns it as the body of the 200 response.
   * Both headers are optional and arrive as null when absent, so the implementation must handle
   * either one missing. The listed responses, Error schema, SigV4Auth security requirement and
   * internal-marking extension only shape the generated OpenAPI document. Spring does not derive
   * status codes from them, so the implementation decides when to produce 400, 401, 403, 404, 429
   * or 500.
   */
  @Operation(
    operationId = "getProjectBinding",
    summary = "GET by id",
    description = "GET project binding by id",
    tags = {"projectBindings"},
    responses = {
      @ApiResponse(
        responseCode = "200",
        description = "getProjectBinding 200 response",
        content = @Content(
          mediaType = "application/json",
          schema = @Schema(implementation = ProjectBinding.class)
        )
      ),
      @ApiResponse(
        responseCode = "400",
        description = "Bad Request",
        content = @Content(
          mediaType = "application/json",
          schema = @Schema(implementation = Error.class)
        )
      ),
      @ApiResponse(
        responseCode = "401",
        description = "Unauthorized",
        content = @Content(
          mediaType = "application/json",
          schema = @Schema(implementation = Error.class)
        )
      ),
      @ApiResponse(
        responseCode = "403",
        description = "Forbidden",
        content = @Content(
          mediaType = "application/json",
          schema = @Schema(implementation = Error.class)
        )
      ),
      @ApiResponse(
        responseCode = "404",
        description = "Not Found",
        content = @Content(
          mediaType = "application/json",
          schema = @Schema(implementation = Error.class)
        )
      ),
      @ApiResponse(
        responseCode = "429",
        description = "Too Many Requests",
        content = @Content(
          mediaType = "application/json",
          schema = @Schema(implementation = Error.class)
        )
      ),
      @ApiResponse(
        responseCode = "500",
        description = "Internal Server Error",
        content = @Content(
          mediaType = "application/json",
          schema = @Schema(implementation = Error.class)
        )
      )
    },
    security = { @SecurityRequirement(name = "SigV4Auth")},
    extensions = {
      @Extension(
        properties = { @ExtensionProperty(name = "x-sonar-internal", value = "true")}
      )
    }
  )
  @RequestMapping(
    method = RequestMethod.GET,
    value = PATH_GET_PROJECT_BINDING,
    produces = { "application/json"}
  )
  ResponseEntity<ProjectBinding> getProjectBinding(@Parameter(name = "id", description = "", required = true, in = ParameterIn.PATH) @PathVariable(value = "id" )String id,
    @Parameter(name = "X-Authorization-Type", description = "", in = ParameterIn.HEADER) @RequestHeader(value = "X-Authorization-Type" , required = false ) @Nullable String xAuthorizationType,
    @Parameter(name = "X-Auth-Id", description = "", in = ParameterIn.HEADER) @RequestHeader(value = "X-Auth-Id" , required = false ) @Nullable String xAuthId
  );

  /**
   * Every filter is optional and nullable. The rule that at most one of projectId, url,
   * organizationId or the devOpsPlatform plus repositoryId pair is given exists only in the
   * description, and nothing in this signature rejects a mixed request, so the implementation
   * must. Paging works differently: an absent pageIndex binds as 1 and an absent pageSize as 50.
   * Validation then requires pageIndex of at least 1 and pageSize from 1 to 50, so pageSize=51 or
   * pageIndex=0 fails. bindingType carries no constraint and passes through as free text.
   */
  @Operation(
    operationId = "searchProjectBindings",
    summary = "Search for the project binding",
    description = "List project binding by projectId, Git remote URL, organizationId, or devOpsPlatform+repositoryId. At most one of projectId, url, organizationId, or the devOpsPlatform+repositoryId pair can be provided.",
    tags = {"projectBindings"},
    responses = {
      @ApiResponse(
        responseCode = "200",
        description = "getProjectBinding 200 response",
        content = @Content(
          mediaType = "application/json",
          schema = @Schema(implementation = ProjectBindings.class)
        )
      ),
      @ApiResponse(
        responseCode = "400",
        description = "Bad Request",
        content = @Content(
          mediaType = "application/json",
          schema = @Schema(implementation = Error.class)
        )
      ),
      @ApiResponse(
        responseCode = "401",
        description = "Unauthorized",
        content = @Content(
          mediaType = "application/json",
          schema = @Schema(implementation = Error.class)
        )
      ),
      @ApiResponse(
        responseCode = "403",
        description = "Forbidden",
        content = @Content(
          mediaType = "application/json",
          schema = @Schema(implementation = Error.class)
        )
      ),
      @ApiResponse(
        responseCode = "404",
        description = "Not Found",
        content = @Content(
          mediaType = "application/json",
          schema = @Schema(implementation = Error.class)
        )
      ),
      @ApiResponse(
        responseCode = "429",
        description = "Too Many Requests",
        content = @Content(
          mediaType = "application/json",
          schema = @Schema(implementation = Error.class)
        )
      ),
      @ApiResponse(
        responseCode = "500",
        description = "Internal Server Error",
        content = @Content(
          mediaType = "application/json",
          schema = @Schema(implementation = Error.class)
        )
      )
    },
    security = { @SecurityRequirement(name = "SigV4Auth")},
    extensions = {
      @Extension(
        properties = { @ExtensionProperty(name = "x-sonar-internal", value = "true")}
      )
    }
  )
  @RequestMapping(
    method = RequestMethod.GET,
    value = PATH_SEARCH_PROJECT_BINDINGS,
    produces = { "application/json"}
  )
  ResponseEntity<ProjectBindings> searchProjectBindings(
    @Parameter(name = "projectId", description = "Legacy project id (SonarQube internal identifier, not a UUIDv4)", in = ParameterIn.QUERY) @Valid @RequestParam(value = "projectId", required = false) @Nullable String projectId,
    @Parameter(name = "url", description = "Filter project bindings by repository URL. The repository URL can be in different formats, the traditional URL or the git remote URL (https or ssh). We will only return public projects or the projects in an organization that you are a member of. On SonarQube Server, filtering by url may not work for projects bound before version 2026.5 — re-bind the project to fix this.", in = ParameterIn.QUERY) @Valid @RequestParam(value = "url", required = false) @Nullable String url,
    @Parameter(name = "devOpsPlatform", description = "DevOps platform identifier (e.g. \"github\", \"gitlab\", \"azure_devops\", \"bitbucketcloud\", \"bitbucket\"). Must be provided together with repositoryId. Mutually exclusive with projectId, url, and organizationId. The \"bitbucket\" value (Bitbucket Data Center/Server) is only ever returned by, or filterable on, SonarQube Server — SonarQube Cloud has no on-premises Bitbucket integration and never produces it.", in = ParameterIn.QUERY) @Valid @RequestParam(value = "devOpsPlatform", required = false) @Nullable String devOpsPlatform,
    @Parameter(name = "repositoryId", description = "Repository ID on the DevOps platform. Must be provided together with devOpsPlatform.", in = ParameterIn.QUERY) @Valid @RequestParam(value = "repositoryId", required = false) @Nullable String repositoryId,
    @OrganizationId
    @Parameter(name = "organizationId", description = "Organization ID. Mutually exclusive with projectId, url, and devOpsPlatform+repositoryId. On SonarQube Server, this does not scope results to a specific tenant — matching it returns every project binding known to that Server instance, unpaginated. On SonarQube Cloud, this returns a paginated result scoped to that organization.", in = ParameterIn.QUERY) @Valid @RequestParam(value = "organizationId", required = false) @Nullable String organizationId,
    @Parameter(name = "bindingType", description = "Type of binding", in = ParameterIn.QUERY) @Valid @RequestParam(value = "bindingType", required = false) @Nullable String bindingType,
    @Min(1)
    @Parameter(name = "pageIndex", description = "1-based page number (default 1). Only used with organizationId parameter.", in = ParameterIn.QUERY) @Valid @RequestParam(value = "pageIndex", required = false, defaultValue = "1") Integer pageIndex,
    @Min(1) @Max(50)
    @Parameter(name = "pageSize", description = "Number of items per page (default 50, max 50). Only used with organizationId parameter.", in = ParameterIn.QUERY) @Valid @RequestParam(value = "pageSize", required = false, defaultValue = "50") Integer pageSize,
    @Parameter(name = "X-Authorization-Type", description = "", in = ParameterIn.HEADER) @RequestHeader(value = "X-Authorization-Type" , required = false ) @Nullable String xAuthorizationType,
    @Parameter(name = "X-Auth-Id", description = "", in = ParameterIn.HEADER) @RequestHeader(value = "X-Auth-Id" , required = false ) @Nullable String xAuthId
  );
}
