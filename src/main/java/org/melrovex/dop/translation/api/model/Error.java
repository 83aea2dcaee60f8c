/*
 * Carries a single message string as the JSON body of error responses. The controller fills it
 * from the exception message for 404 and 400 replies, and equality and hash code cover only that
 * message.
 */
package org.melrovex.dop.translation.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * Error
 */
public class Error {

  private String message;

  /**
   * Default constructor
   */
  public Error() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public Error(String message) {
    this.message = message;
  }

  /**
   * Fluent setter that returns this, so a caller can chain new Error().message(...).
   */
  public Error message(String message) {
    this.message = message;
    return this;
  }

  /**
   * Get message
   * @return message
  */
  @NotNull
  @Schema(name = "message", requiredMode = Schema.RequiredMode.REQUIRED)
  @JsonProperty("message")
  public String getMessage() {
    return message;
  }

  @JsonProperty("message")
  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * Compares exact classes rather than using instanceof, so a subclass instance never equals an
   * Error.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Error error = (Error) o;
    return Objects.equals(this.message, error.message);
  }

  @Override
  public int hashCode() {
    return Objects.hash(message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Error {\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Example: "a\nb" becomes "a\n    b", which keeps multi-line values aligned under their field
    // name in toString.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
