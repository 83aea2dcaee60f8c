/*
 * Starts the full application with bindings.file pointed at a classpath test file and checks the
 * organization binding and credential services against that file. The expectations encode the
 * file's contents: the UUID in ACME owns binding ob-acme and a GITHUB token but has no GITLAB
 * entry, and ob-other belongs to organization "other". The last test checks how the MVC conversion
 * service handles the enum value strings.
 */
package org.melrovex.dop.translation;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.NoSuchElementException;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.melrovex.dop.translation.api.OrganizationBindingsCredentialsService;
import org.melrovex.dop.translation.api.OrganizationBindingsQueryBuilder;
import org.melrovex.dop.translation.api.OrganizationBindingsService;
import org.melrovex.dop.translation.api.model.BindingType;
import org.melrovex.dop.translation.api.model.DevOpsPlatform;
import org.melrovex.dop.translation.api.model.OrganizationBinding;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.convert.ConversionFailedException;
import org.springframework.core.convert.ConversionService;

/**
 * The property overrides bindings.file, so FileBindingsService parses the test file during context
 * start-up.
 */
@SpringBootTest(properties = "bindings.file=classpath:test-bindings.json")
class OrganizationBindingsServicesTest {

    private static final UUID ACME = UUID.fromString("0b6b3c5e-2f1d-4c1a-9a43-6f3f2d1e7a10");

    @Autowired
    private OrganizationBindingsService organizationBindingsService;

    @Autowired
    private OrganizationBindingsCredentialsService credentialsService;

    /**
     * The qualifier selects the conversion service that Spring MVC uses for request parameters.
     */
    @Autowired
    @Qualifier("mvcConversionService")
    private ConversionService conversionService;

    @Test
    void getsAndSearchesOrganizationBindings() {
        assertThat(organizationBindingsService.getOrganizationBinding("ob-other").getOrganizationId()).isEqualTo("other");
        // containsExactly requires ob-acme to be the only match, so the UUID filter and the
        // platform filter must both apply.
        assertThat(organizationBindingsService.searchOrganizationBinding(OrganizationBindingsQueryBuilder.builder()
            .organizationUuidV4(ACME).devOpsPlatform(DevOpsPlatform.GITHUB).build()).getOrganizationBindings())
            .extracting(OrganizationBinding::getId).containsExactly("ob-acme");
        // The same organization on GITLAB yields nothing, which shows that devOpsPlatform narrows
        // the search.
        assertThat(organizationBindingsService.searchOrganizationBinding(OrganizationBindingsQueryBuilder.builder()
            .organizationUuidV4(ACME).devOpsPlatform(DevOpsPlatform.GITLAB).build()).getOrganizationBindings()).isEmpty();
    }

    @Test
    void getsCredentialsOfOrganizationOnPlatform() {
        assertThat(credentialsService.getOrganizationBindingsCredentials(ACME, DevOpsPlatform.GITHUB).getToken()).isEqualTo("token-acme");
    }

    @Test
    void unknownIdAndUnknownCredentialsAreNotFound() {
        assertThatThrownBy(() -> organizationBindingsService.getOrganizationBinding("ob-missing")).isInstanceOf(NoSuchElementException.class);
        // Credentials need both the UUID and the platform to match, so a known organization on
        // another platform is also not found.
        assertThatThrownBy(() -> credentialsService.getOrganizationBindingsCredentials(ACME, DevOpsPlatform.GITLAB))
            .isInstanceOf(NoSuchElementException.class);
    }

    @Test
    void devOpsPlatformOrganizationIdIsLastSegmentOfPlatformUrl() {
        // ob-acme's platform URL must end in the segment example-org, and ob-other's in
        // other-group, because the service compares only that last segment.
        assertThat(organizationBindingsService.searchOrganizationBinding(OrganizationBindingsQueryBuilder.builder()
            .devOpsPlatformOrganizationId("example-org").build()).getOrganizationBindings()).extracting(OrganizationBinding::getId).containsExactly("ob-acme");
        assertThat(organizationBindingsService.searchOrganizationBinding(OrganizationBindingsQueryBuilder.builder()
            .devOpsPlatformOrganizationId("other-group").build()).getOrganizationBindings()).extracting(OrganizationBinding::getId).containsExactly("ob-other");
    }

    @Test
    void unknownBindingTypeIsRefused() {
        // Fails inside BindingType.fromValue before any binding is examined.
        assertThatThrownBy(() -> organizationBindingsService.searchOrganizationBinding(OrganizationBindingsQueryBuilder.builder().bindingType("sometimes").build()))
            .isInstanceOf(IllegalArgumentException.class);
    }

    @Test
    void webConversionServiceConvertsEnumValues() {
        assertThat(conversionService.convert("azure_devops", DevOpsPlatform.class)).isEqualTo(DevOpsPlatform.AZURE_DEVOPS);
        assertThat(conversionService.convert("manual", BindingType.class)).isEqualTo(BindingType.MANUAL);
        // Conversion is case-sensitive on the lowercase value, so the enum constant name is
        // rejected.
        assertThatThrownBy(() -> conversionService.convert("AZURE_DEVOPS", DevOpsPlatform.class)).isInstanceOf(ConversionFailedException.class);
    }
}
