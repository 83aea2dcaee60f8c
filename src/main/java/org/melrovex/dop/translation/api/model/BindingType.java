/*
 * Maps the two binding kinds to the lowercase strings used in JSON and in queries, in both
 * directions.
 */
package org.melrovex.dop.translation.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * BindingType
 */
public enum BindingType {

  AUTOMATIC("automatic"),

  MANUAL("manual");

  private final String value;

  BindingType(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  /**
   * Exact, case-sensitive match on the lowercase value; "Manual" or null throws
   * IllegalArgumentException naming the rejected value.
   */
  @JsonCreator
  public static BindingType fromValue(String value) {
    for (BindingType b : BindingType.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

}
