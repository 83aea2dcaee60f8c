/*
 * Holds a platform token for one organization, keyed by the organization's UUID and platform.
 * FileBindingsService reads these from the bindings file and returns the entry whose UUID and
 * platform both match the request. Jackson uses the annotated getters and setters, so the JSON
 * keys are organizationUuidV4, devOpsPlatform and token, and the platform is written as
 * DevOpsPlatform's lowercase value. Fluent setters change this same object and return it.
 */
package org.melrovex.dop.translation.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

/**
 * OrganizationBindingsCredentialsResponse
 */
public class OrganizationBindingsCredentialsResponse {

  private UUID organizationUuidV4;

  private DevOpsPlatform devOpsPlatform;

  private String token;

  /**
   * Default constructor
   */
  public OrganizationBindingsCredentialsResponse() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public OrganizationBindingsCredentialsResponse(UUID organizationUuidV4, DevOpsPlatform devOpsPlatform, String token) {
    this.organizationUuidV4 = organizationUuidV4;
    this.devOpsPlatform = devOpsPlatform;
    this.token = token;
  }

  /**
   * Chainable: sets the field and returns this, like the other two fluent methods.
   */
  public OrganizationBindingsCredentialsResponse organizationUuidV4(UUID organizationUuidV4) {
    this.organizationUuidV4 = organizationUuidV4;
    return this;
  }

  /**
   * Organization UUID v4.
   * @return organizationUuidV4
  */
  @NotNull @Valid
  @Schema(name = "organizationUuidV4", description = "Organization UUID v4.", requiredMode = Schema.RequiredMode.REQUIRED)
  @JsonProperty("organizationUuidV4")
  public UUID getOrganizationUuidV4() {
    return organizationUuidV4;
  }

  @JsonProperty("organizationUuidV4")
  public void setOrganizationUuidV4(UUID organizationUuidV4) {
    this.organizationUuidV4 = organizationUuidV4;
  }

  public OrganizationBindingsCredentialsResponse devOpsPlatform(DevOpsPlatform devOpsPlatform) {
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

  public OrganizationBindingsCredentialsResponse token(String token) {
    this.token = token;
    return this;
  }

  /**
   * Token of the organization binding on the DevOps platform
   * @return token
  */
  @NotNull
  @Schema(name = "token", description = "Token of the organization binding on the DevOps platform", requiredMode = Schema.RequiredMode.REQUIRED)
  @JsonProperty("token")
  public String getToken() {
    return token;
  }

  @JsonProperty("token")
  public void setToken(String token) {
    this.token = token;
  }

  /**
   * Value equality over all three fields using null-safe Objects.equals; two responses that differ
   * only in token are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrganizationBindingsCredentialsResponse organizationBindingsCredentialsResponse = (OrganizationBindingsCredentialsResponse) o;
    return Objects.equals(this.organizationUuidV4, organizationBindingsCredentialsResponse.organizationUuidV4) &&
        Objects.equals(this.devOpsPlatform, organizationBindingsCredentialsResponse.devOpsPlatform) &&
        Objects.equals(this.token, organizationBindingsCredentialsResponse.token);
  }

  /**
   * Built from the same three fields as equals, so equal objects share a hash code.
   */
  @Override
  public int hashCode() {
    return Objects.hash(organizationUuidV4, devOpsPlatform, token);
  }

  /**
   * Lists all three fields, each on its own line indented by four spaces.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrganizationBindingsCredentialsResponse {\n");
    sb.append("    organizationUuidV4: ").append(toIndentedString(organizationUuidV4)).append("\n");
    sb.append("    devOpsPlatform: ").append(toIndentedString(devOpsPlatform)).append("\n");
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Null becomes the literal text "null", and embedded newlines get four extra spaces so nested
    // values stay indented.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
