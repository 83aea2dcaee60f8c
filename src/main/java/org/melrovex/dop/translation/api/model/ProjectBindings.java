/*
 * Wraps one page of project bindings: the ProjectBinding list under the JSON key bindings, plus
 * the PageRestResponse for that page. It follows the same pattern as the organization list
 * wrapper: the list and the page are required, validation cascades into each element, fluent
 * setters return this, and equals, hashCode and toString cover both fields.
 */
package org.melrovex.dop.translation.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * ProjectBindings
 */

public class ProjectBindings {

  /**
   * Initialized empty, so addBindingsItem works on a fresh instance without any setup.
   */
  private List<@Valid ProjectBinding> bindings = new ArrayList<>();

  /**
   * Null until assigned, so validation rejects the object while it is unset.
   */
  private PageRestResponse page;

  /**
   * Default constructor
   */
  public ProjectBindings() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public ProjectBindings(List<@Valid ProjectBinding> bindings, PageRestResponse page) {
    // Keeps a reference to the given list rather than copying it.
    this.bindings = bindings;
    this.page = page;
  }

  public ProjectBindings bindings(List<@Valid ProjectBinding> bindings) {
    this.bindings = bindings;
    return this;
  }

  public ProjectBindings addBindingsItem(ProjectBinding bindingsItem) {
    // Guards against a null list left by setBindings(null) or by the constructor; an immutable
    // list passed in would still make add throw.
    if (this.bindings == null) {
      this.bindings = new ArrayList<>();
    }

    this.bindings.add(bindingsItem);
    return this;
  }

  /**
   * Get bindings
   * @return bindings
  */
  @NotNull @Valid 
  @Schema(name = "bindings", requiredMode = Schema.RequiredMode.REQUIRED)
  @JsonProperty("bindings")
  public List<@Valid ProjectBinding> getBindings() {
    // Hands back the stored list itself rather than a copy.
    return bindings;
  }

  @JsonProperty("bindings")
  public void setBindings(List<@Valid ProjectBinding> bindings) {
    this.bindings = bindings;
  }

  public ProjectBindings page(PageRestResponse page) {
    this.page = page;
    return this;
  }

  /**
   * Get page
   * @return page
  */
  @NotNull @Valid 
  @Schema(name = "page", requiredMode = Schema.RequiredMode.REQUIRED)
  @JsonProperty("page")
  public PageRestResponse getPage() {
    return page;
  }

  @JsonProperty("page")
  public void setPage(PageRestResponse page) {
    this.page = page;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProjectBindings projectBindings = (ProjectBindings) o;
    return Objects.equals(this.bindings, projectBindings.bindings) &&
        Objects.equals(this.page, projectBindings.page);
  }

  @Override
  public int hashCode() {
    // Combines the hash of the list, which depends on element order, with the page hash, matching
    // the two fields that equals compares.
    return Objects.hash(bindings, page);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProjectBindings {\n");
    sb.append("    bindings: ").append(toIndentedString(bindings)).append("\n");
    sb.append("    page: ").append(toIndentedString(page)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // A null field prints as null instead of throwing, and nested newlines gain four spaces of
    // indent.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
