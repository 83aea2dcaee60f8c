/*
 * Lists the supported platforms, each written by Jackson as its lowercase value and parsed back
 * through fromValue.
 */
package org.melrovex.dop.translation.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * DevOpsPlatform
 */
public enum DevOpsPlatform {

  GITHUB("github"),

  GITLAB("gitlab"),

  AZURE_DEVOPS("azure_devops"),

  BITBUCKETCLOUD("bitbucketcloud"),

  BITBUCKET("bitbucket");

  private final String value;

  DevOpsPlatform(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  /**
   * Linear, case-sensitive search over the five values. "AZURE_DEVOPS" or null matches nothing and
   * throws IllegalArgumentException, which the search paths let propagate.
   */
  @JsonCreator
  public static DevOpsPlatform fromValue(String value) {
    for (DevOpsPlatform b : DevOpsPlatform.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

}
