/*
 * Holds one organization binding as a mutable bean that Jackson reads and writes through the
 * @JsonProperty getters and setters, and that Bean Validation checks through the constraints
 * placed on the getters. Callers can build it with the three-argument constructor, which fills the
 * three @NotNull fields, then chain the fluent methods for the optional ones; each of those sets a
 * field and returns this. equals, hashCode and toString all cover the same nine fields, so two
 * instances compare equal only when every field matches.
 */
package org.melrovex.dop.translation.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;

import java.util.Objects;
import java.util.UUID;

import org.melrovex.organizations.api.rest.OrganizationId;
import org.springframework.lang.Nullable;

/**
 * OrganizationBinding
 */
public class OrganizationBinding {

  private String id;

  @OrganizationId
  private String organizationId;

  private @Nullable BindingType bindingType;

  private @Nullable String installationId;

  private DevOpsPlatform devOpsPlatform;

  private @Nullable String devOpsPlatformUrl;

  /**
   * A boxed Boolean so the value can be absent as well as true or false; in equals, null is not
   * the same as false.
   */
  private @Nullable Boolean repoAutoImportEnabled;

  @OrganizationId
  private @Nullable UUID organizationUuidV4;

  /**
   * Starts as null like the other optional fields, so an instance that never sets a flavour and
   * one explicitly set to null are indistinguishable in equals and hashCode.
   */
  private @Nullable String dopFlavor = null;

  /**
   * Default constructor
   */
  public OrganizationBinding() {
    // Leaves every field null, so an instance built this way fails the @NotNull checks on id,
    // organizationId and devOpsPlatform until those are set; Jackson can create the object this
    // way and then call the setters.
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public OrganizationBinding(String id, String organizationId, DevOpsPlatform devOpsPlatform) {
    // Sets only the three fields the schema marks as required; all optional fields stay null.
    this.id = id;
    this.organizationId = organizationId;
    this.devOpsPlatform = devOpsPlatform;
  }

  /**
   * Fluent setter: it assigns and returns this, so calls chain, e.g. new
   * OrganizationBinding().id("b1").organizationId("o1"); like every fluent method here it runs no
   * validation.
   */
  public OrganizationBinding id(String id) {
    this.id = id;
    return this;
  }

  /**
   * id of the organization binding
   * @return id
  */
  @NotNull
  @Schema(name = "id", description = "id of the organization binding", requiredMode = Schema.RequiredMode.REQUIRED)
  @JsonProperty("id")

  public String getId() {
    return id;
  }

  @JsonProperty("id")
  public void setId(String id) {
    this.id = id;
  }

  public OrganizationBinding organizationId(String organizationId) {
    this.organizationId = organizationId;
    return this;
  }

  /**
   * id of the organization
   * @return organizationId
  */
  @NotNull
  @Schema(name = "organizationId", description = "id of the organization", requiredMode = Schema.RequiredMode.REQUIRED)
  @JsonProperty("organizationId")

  public String getOrganizationId() {
    return organizationId;
  }

  @JsonProperty("organizationId")
  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  public OrganizationBinding bindingType(@Nullable BindingType bindingType) {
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

  public OrganizationBinding installationId(@Nullable String installationId) {
    this.installationId = installationId;
    return this;
  }

  /**
   * Installation id
   * @return installationId
  */

  @Schema(name = "installationId", description = "Installation id", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @Pattern(regexp = "^\\S+$")
  @JsonProperty("installationId")

  public @Nullable String getInstallationId() {
    // The @Pattern on this getter requires one or more characters with no whitespace: "12345"
    // passes, while "12 345" and the empty string fail. Bean Validation treats null as valid for
    // @Pattern, so leaving the field unset is allowed.
    return installationId;
  }

  @JsonProperty("installationId")
  public void setInstallationId(@Nullable String installationId) {
    // Stores the value without checking the pattern; the check runs only when a validator inspects
    // the getter.
    this.installationId = installationId;
  }

  public OrganizationBinding devOpsPlatform(DevOpsPlatform devOpsPlatform) {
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

  public OrganizationBinding devOpsPlatformUrl(@Nullable String devOpsPlatformUrl) {
    this.devOpsPlatformUrl = devOpsPlatformUrl;
    return this;
  }

  /**
   * URL of the DevOps platform.
   * @return devOpsPlatformUrl
  */

  @Schema(name = "devOpsPlatformUrl", example = "https://github.com/example-org", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("devOpsPlatformUrl")

  public @Nullable String getDevOpsPlatformUrl() {
    // No pattern or URL constraint applies here, so any string, including an empty one, passes
    // validation.
    return devOpsPlatformUrl;
  }

  @JsonProperty("devOpsPlatformUrl")
  public void setDevOpsPlatformUrl(@Nullable String devOpsPlatformUrl) {
    this.devOpsPlatformUrl = devOpsPlatformUrl;
  }

  public OrganizationBinding repoAutoImportEnabled(@Nullable Boolean repoAutoImportEnabled) {
    this.repoAutoImportEnabled = repoAutoImportEnabled;
    return this;
  }

  /**
   * Whether automatic repository import is enabled for this organization binding
   * @return repoAutoImportEnabled
  */

  @Schema(name = "repoAutoImportEnabled", description = "Whether automatic repository import is enabled for this organization binding", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("repoAutoImportEnabled")

  public @Nullable Boolean getRepoAutoImportEnabled() {
    return repoAutoImportEnabled;
  }

  @JsonProperty("repoAutoImportEnabled")
  public void setRepoAutoImportEnabled(@Nullable Boolean repoAutoImportEnabled) {
    this.repoAutoImportEnabled = repoAutoImportEnabled;
  }

  public OrganizationBinding organizationUuidV4(@Nullable UUID organizationUuidV4) {
    this.organizationUuidV4 = organizationUuidV4;
    return this;
  }

  /**
   * Organization UUID v4.
   * @return organizationUuidV4
  */
  @Valid
  @Schema(name = "organizationUuidV4", accessMode = Schema.AccessMode.READ_ONLY, description = "Organization UUID v4.", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("organizationUuidV4")

  public @Nullable UUID getOrganizationUuidV4() {
    // The schema marks this property read-only for the API description, but the @JsonProperty
    // setter below still lets Jackson fill it from incoming JSON.
    return organizationUuidV4;
  }

  @JsonProperty("organizationUuidV4")
  public void setOrganizationUuidV4(@Nullable UUID organizationUuidV4) {
    this.organizationUuidV4 = organizationUuidV4;
  }

  public OrganizationBinding dopFlavor(@Nullable String dopFlavor) {
    this.dopFlavor = dopFlavor;
    return this;
  }

  /**
   * Discriminator for binding variant; null for default github.com, \&quot;GITHUB_GHEC_DR\&quot; for GHE.com custom binding, \&quot;GITHUB_GHES\&quot; for GitHub Enterprise Server custom binding
   * @return dopFlavor
  */

  @Schema(name = "dopFlavor", example = "GITHUB_GHEC_DR", description = "Discriminator for binding variant; null for default github.com, \"GITHUB_GHEC_DR\" for GHE.com custom binding, \"GITHUB_GHES\" for GitHub Enterprise Server custom binding", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("dopFlavor")

  public @Nullable String getDopFlavor() {
    // A plain string rather than an enum, so any value is accepted and nothing checks it against
    // the names given in the schema description.
    return dopFlavor;
  }

  @JsonProperty("dopFlavor")
  public void setDopFlavor(@Nullable String dopFlavor) {
    this.dopFlavor = dopFlavor;
  }

  @Override
  public boolean equals(Object o) {
    // The identity check skips the field-by-field comparison when both references are the same
    // object.
    if (this == o) {
      return true;
    }
    // Comparing exact classes rather than using instanceof means a subclass instance never equals
    // an OrganizationBinding, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrganizationBinding organizationBinding = (OrganizationBinding) o;
    // Objects.equals treats two nulls as equal, so two bindings with every optional field unset
    // still compare equal when the required fields match.
    return Objects.equals(this.id, organizationBinding.id) &&
        Objects.equals(this.organizationId, organizationBinding.organizationId) &&
        Objects.equals(this.bindingType, organizationBinding.bindingType) &&
        Objects.equals(this.installationId, organizationBinding.installationId) &&
        Objects.equals(this.devOpsPlatform, organizationBinding.devOpsPlatform) &&
        Objects.equals(this.devOpsPlatformUrl, organizationBinding.devOpsPlatformUrl) &&
        Objects.equals(this.repoAutoImportEnabled, organizationBinding.repoAutoImportEnabled) &&
        Objects.equals(this.organizationUuidV4, organizationBinding.organizationUuidV4) &&
        Objects.equals(this.dopFlavor, organizationBinding.dopFlavor);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal objects get equal hash codes;
    // since every field is mutable, changing one after the object is placed in a hash-based
    // collection means it is no longer found there.
    return Objects.hash(id, organizationId, bindingType, installationId, devOpsPlatform, devOpsPlatformUrl, repoAutoImportEnabled, organizationUuidV4, dopFlavor);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line, each indented four spaces inside the class
    // header.
    StringBuilder sb = new StringBuilder();
    sb.append("class OrganizationBinding {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    bindingType: ").append(toIndentedString(bindingType)).append("\n");
    sb.append("    installationId: ").append(toIndentedString(installationId)).append("\n");
    sb.append("    devOpsPlatform: ").append(toIndentedString(devOpsPlatform)).append("\n");
    sb.append("    devOpsPlatformUrl: ").append(toIndentedString(devOpsPlatformUrl)).append("\n");
    sb.append("    repoAutoImportEnabled: ").append(toIndentedString(repoAutoImportEnabled)).append("\n");
    sb.append("    organizationUuidV4: ").append(toIndentedString(organizationUuidV4)).append("\n");
    sb.append("    dopFlavor: ").append(toIndentedString(dopFlavor)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // A nested value whose toString is "a\nb" becomes "a\n    b", so its later lines line up under
    // the field; a null field prints as the text null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
