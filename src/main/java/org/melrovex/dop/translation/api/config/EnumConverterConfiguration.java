/*
 * Supplies two Spring Converter beans that turn a raw string into a BindingType or a
 * DevOpsPlatform. Each converter hands the string straight to that enum's fromValue method and
 * checks nothing itself, so null or unknown input gets whatever fromValue does with it.
 */
package org.melrovex.dop.translation.api.config;

import org.melrovex.dop.translation.api.model.BindingType;
import org.melrovex.dop.translation.api.model.DevOpsPlatform;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.convert.converter.Converter;

@Configuration("org.melrovex.dop.translation.api.config.enumConverterConfiguration")
public class EnumConverterConfiguration {

  /**
   * The explicit fully qualified bean name replaces the default name taken from the method, so
   * another bean method with the same name elsewhere does not collide with this one.
   */
  @Bean(name = "org.melrovex.dop.translation.api.config.EnumConverterConfiguration.bindingTypeConverter")
  Converter<String, BindingType> bindingTypeConverter() {
    return new Converter<String, BindingType>() {
      @Override
      public BindingType convert(String source) {
        return BindingType.fromValue(source);
      }
    };
  }

  @Bean(name = "org.melrovex.dop.translation.api.config.EnumConverterConfiguration.devOpsPlatformConverter")
  Converter<String, DevOpsPlatform> devOpsPlatformConverter() {
    return new Converter<String, DevOpsPlatform>() {
      @Override
      public DevOpsPlatform convert(String source) {
        // Same delegation as the binding type converter, so both enums are parsed only by their
        // own fromValue.
        return DevOpsPlatform.fromValue(source);
      }
    };
  }
}
