/*
 * Wraps one page of organization bindings: the list of OrganizationBinding items together with the
 * PageRestResponse that describes that page. Both properties are marked @NotNull, and @Valid on
 * the list and on its element type makes validation descend into each binding. The list starts
 * empty and can be replaced wholesale through the constructor, fluent method or setter, or grown
 * one item at a time with addOrganizationBindingsItem.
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
 * OrganizationBindings
 */

public class OrganizationBindings {

  /**
   * Starts as an empty ArrayList, so a default-constructed instance holds an empty list rather
   * than null and can be added to at once.
   */
  private List<@Valid OrganizationBinding> organizationBindings = new ArrayList<>();

  private PageRestResponse page;

  /**
   * Default constructor
   */
  public OrganizationBindings() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public OrganizationBindings(List<@Valid OrganizationBinding> organizationBindings, PageRestResponse page) {
    // Stores the caller's list itself, not a copy, so later changes to that list show up here.
    this.organizationBindings = organizationBindings;
    this.page = page;
  }

  public OrganizationBindings organizationBindings(List<@Valid OrganizationBinding> organizationBindings) {
    this.organizationBindings = organizationBindings;
    return this;
  }

  public OrganizationBindings addOrganizationBindingsItem(OrganizationBinding organizationBindingsItem) {
    // Recreates the list if a setter replaced it with null, so adding never fails on a null list;
    // the list must still be mutable, since a fixed list such as one from List.of rejects add.
    if (this.organizationBindings == null) {
      this.organizationBindings = new ArrayList<>();
    }

    this.organizationBindings.add(organizationBindingsItem);
    return this;
  }

  /**
   * Get organizationBindings
   * @return organizationBindings
  */
  @NotNull @Valid 
  @Schema(name = "organizationBindings", requiredMode = Schema.RequiredMode.REQUIRED)
  @JsonProperty("organizationBindings")
  public List<@Valid OrganizationBinding> getOrganizationBindings() {
    // Returns the live list, so callers that modify it change this object.
    return organizationBindings;
  }

  @JsonProperty("organizationBindings")
  public void setOrganizationBindings(List<@Valid OrganizationBinding> organizationBindings) {
    this.organizationBindings = organizationBindings;
  }

  public OrganizationBindings page(PageRestResponse page) {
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
    OrganizationBindings organizationBindings = (OrganizationBindings) o;
    // List equality compares elements pairwise in order, so the same bindings in a different order
    // make two instances unequal.
    return Objects.equals(this.organizationBindings, organizationBindings.organizationBindings) &&
        Objects.equals(this.page, organizationBindings.page);
  }

  @Override
  public int hashCode() {
    return Objects.hash(organizationBindings, page);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrganizationBindings {\n");
    sb.append("    organizationBindings: ").append(toIndentedString(organizationBindings)).append("\n");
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
