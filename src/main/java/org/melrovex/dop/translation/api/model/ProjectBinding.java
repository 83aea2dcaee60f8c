/*
 * Describes the link between one project and a repository on a DevOps platform. projectId and
 * devOpsPlatform are the required fields; url, repositoryId, organizationId and bindingType are
 * optional. FileBindingsService deserializes these from the bindings file and filters on each
 * field, normalizing url before comparing it. The class is a mutable bean: Jackson uses the
 * @JsonProperty getters and setters, and fluent methods set one field and return this.
 */
package org.melrovex.dop.translation.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.melrovex.organizations.api.rest.OrganizationId;
import org.springframework.lang.Nullable;

/**
 * ProjectBinding
 */
public class ProjectBinding {

  private String projectId;

  /**
   * Free-form repository URL. Searches compare it only after it is reduced to a lower-case host
   * plus path, so the stored form need not match the query's form.
   */
  private @Nullable String url;

  /**
   * Read and written by Jackson as the lowercase enum value, for example "gitlab".
   */
  private DevOpsPlatform devOpsPlatform;

  /**
   * Searched only together with devOpsPlatform, because the service refuses a repositoryId query
   * that lacks a platform.
   */
  private @Nullable String repositoryId;

  /**
   * The annotation comes from the organizations API; this class only stores the value, and the
   * service compares it with equals.
   */
  @OrganizationId
  private @Nullable String organizationId;

  /**
   * When this is null, the binding matches a search only if the query leaves bindingType out.
   */
  private @Nullable BindingType bindingType;

  /**
   * Default constructor
   */
  public ProjectBinding() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ProjectBinding(String projectId, DevOpsPlatform devOpsPlatform) {
    this.projectId = projectId;
    this.devOpsPlatform = devOpsPlatform;
  }

  /**
   * Chainable setter; the fluent methods mirror the plain setters but return this.
   */
  public ProjectBinding projectId(String projectId) {
    this.projectId = projectId;
    return this;
  }

  /**
   * id of the bound project
   * @return projectId
  */
  @NotNull
  @Schema(name = "projectId", description = "id of the bound project", requiredMode = Schema.RequiredMode.REQUIRED)
  @JsonProperty("projectId")
  public String getProjectId() {
    return projectId;
  }

  @JsonProperty("projectId")
  public void setProjectId(String projectId) {
    this.projectId = projectId;
  }

  public ProjectBinding url(@Nullable String url) {
    this.url = url;
    return this;
  }

  /**
   * URL of the bound repository
   * @return url
  */
  @Schema(name = "url", description = "URL of the bound repository", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("url")
  public @Nullable String getUrl() {
    return url;
  }

  @JsonProperty("url")
  public void setUrl(@Nullable String url) {
    this.url = url;
  }

  public ProjectBinding devOpsPlatform(DevOpsPlatform devOpsPlatform) {
    this.devOpsPlatform = devOpsPlatform;
    return this;
  }

  /**
   * Get devOpsPlatform
   * @return devOpsPlatform
  */
  @NotNull @Valid
  @Schema(name = "devOpsPlatform", requiredMode = Schema.RequiredMode.REQUIRED)
  @JsonProperty("devOpsPlatform")
  public DevOpsPlatform getDevOpsPlatform() {
    return devOpsPlatform;
  }

  @JsonProperty("devOpsPlatform")
  public void setDevOpsPlatform(DevOpsPlatform devOpsPlatform) {
    this.devOpsPlatform = devOpsPlatform;
  }

  public ProjectBinding repositoryId(@Nullable String repositoryId) {
    this.repositoryId = repositoryId;
    return this;
  }

  /**
   * Repository id on the DevOps platform
   * @return repositoryId
  */
  @Schema(name = "repositoryId", description = "Repository id on the DevOps platform", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("repositoryId")
  public @Nullable String getRepositoryId() {
    return repositoryId;
  }

  @JsonProperty("repositoryId")
  public void setRepositoryId(@Nullable String repositoryId) {
    this.repositoryId = repositoryId;
  }

  public ProjectBinding organizationId(@Nullable String organizationId) {
    this.organizationId = organizationId;
    return this;
  }

  /**
   * id of the organization
   * @return organizationId
  */
  @Schema(name = "organizationId", description = "id of the organization", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("organizationId")
  public @Nullable String getOrganizationId() {
    return organizationId;
  }

  @JsonProperty("organizationId")
  public void setOrganizationId(@Nullable String organizationId) {
    this.organizationId = organizationId;
  }

  public ProjectBinding bindingType(@Nullable BindingType bindingType) {
    this.bindingType = bindingType;
    return this;
  }

  /**
   * Get bindingType
   * @return bindingType
  */
  @Valid
  @Schema(name = "bindingType", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("bindingType")
  public @Nullable BindingType getBindingType() {
    return bindingType;
  }

  @JsonProperty("bindingType")
  public void setBindingType(@Nullable BindingType bindingType) {
    this.bindingType = bindingType;
  }

  /**
   * Equality covers all six fields, so two bindings for the same project with different URLs are
   * distinct.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProjectBinding projectBinding = (ProjectBinding) o;
    return Objects.equals(this.projectId, projectBinding.projectId) &&
        Objects.equals(this.url, projectBinding.url) &&
        Objects.equals(this.devOpsPlatform, projectBinding.devOpsPlatform) &&
        Objects.equals(this.repositoryId, projectBinding.repositoryId) &&
        Objects.equals(this.organizationId, projectBinding.organizationId) &&
        Objects.equals(this.bindingType, projectBinding.bindingType);
  }

  /**
   * Hashes the same six fields that equals compares, keeping the two consistent.
   */
  @Override
  public int hashCode() {
    return Objects.hash(projectId, url, devOpsPlatform, repositoryId, organizationId, bindingType);
  }

  /**
   * Lists each field on its own line, with nested values indented through toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProjectBinding {\n");
    sb.append("    projectId: ").append(toIndentedString(projectId)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    devOpsPlatform: ").append(toIndentedString(devOpsPlatform)).append("\n");
    sb.append("    repositoryId: ").append(toIndentedString(repositoryId)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    bindingType: ").append(toIndentedString(bindingType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Null prints as "null", and newlines gain four spaces so nested values line up.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
