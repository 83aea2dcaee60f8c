/*
 * Describes one page of a search result: the 1-based page number, the page size and the count of
 * all matches. The service builds it as (1, n, n) for an unpaged result of n items. The controller
 * builds it from the requested page and size, with the full match count as total. All three fields
 * are boxed Integers, so a default-constructed instance holds null in each until it is set.
 */
package org.melrovex.dop.translation.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * PageRestResponse
 */
public class PageRestResponse {

  private Integer pageIndex;

  private Integer pageSize;

  private Integer total;

  /**
   * Default constructor
   */
  public PageRestResponse() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public PageRestResponse(Integer pageIndex, Integer pageSize, Integer total) {
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
    this.total = total;
  }

  /**
   * Fluent setter that sets the field and returns this for chaining, as pageSize and total also
   * do.
   */
  public PageRestResponse pageIndex(Integer pageIndex) {
    this.pageIndex = pageIndex;
    return this;
  }

  /**
   * 1-based page number
   * @return pageIndex
  */
  @NotNull
  @Schema(name = "pageIndex", description = "1-based page number", requiredMode = Schema.RequiredMode.REQUIRED)
  @JsonProperty("pageIndex")
  public Integer getPageIndex() {
    return pageIndex;
  }

  @JsonProperty("pageIndex")
  public void setPageIndex(Integer pageIndex) {
    this.pageIndex = pageIndex;
  }

  public PageRestResponse pageSize(Integer pageSize) {
    this.pageSize = pageSize;
    return this;
  }

  /**
   * Number of items in a page
   * @return pageSize
  */
  @NotNull
  @Schema(name = "pageSize", description = "Number of items in a page", requiredMode = Schema.RequiredMode.REQUIRED)
  @JsonProperty("pageSize")
  public Integer getPageSize() {
    return pageSize;
  }

  @JsonProperty("pageSize")
  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  public PageRestResponse total(Integer total) {
    this.total = total;
    return this;
  }

  /**
   * Number of all matching items
   * @return total
  */
  @NotNull
  @Schema(name = "total", description = "Number of all matching items", requiredMode = Schema.RequiredMode.REQUIRED)
  @JsonProperty("total")
  public Integer getTotal() {
    return total;
  }

  @JsonProperty("total")
  public void setTotal(Integer total) {
    this.total = total;
  }

  /**
   * Compares all three boxed values with Objects.equals, so two nulls are equal and numbers
   * compare by value, not by identity.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageRestResponse pageRestResponse = (PageRestResponse) o;
    return Objects.equals(this.pageIndex, pageRestResponse.pageIndex) &&
        Objects.equals(this.pageSize, pageRestResponse.pageSize) &&
        Objects.equals(this.total, pageRestResponse.total);
  }

  /**
   * Hashes the same three fields that equals compares, so equal pages share a hash code.
   */
  @Override
  public int hashCode() {
    return Objects.hash(pageIndex, pageSize, total);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PageRestResponse {\n");
    sb.append("    pageIndex: ").append(toIndentedString(pageIndex)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
    sb.append("    total: ").append(toIndentedString(total)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Null becomes "null", and newlines gain four spaces so nested output stays indented under its
    // field.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
