/*
 * Pins the contract of the two query builders. builder() assembles a query record one field at a
 * time, builder(query) copies a query, from(query) yields copies with one or several components
 * changed, and stream(query) lists every component as a name/value entry. Each test also checks
 * that deriving copies leaves the original query untouched.
 */
package org.melrovex.dop.translation.api;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.melrovex.dop.translation.api.model.DevOpsPlatform;

/**
 * Plain unit tests with no Spring context; they exercise only the builders and the query records.
 */
class QueryBuildersTest {

    @Test
    void projectBindingsQueryBuilderBuildsCopiesAndChangesOneComponent() {
        // Sets all six components so that the equality check below covers each builder method.
        ProjectBindingsQuery query = ProjectBindingsQueryBuilder.builder().projectId("p1").url("u").devOpsPlatform("github")
            .repositoryId("r1").organizationId("o1").bindingType("manual").build();
        assertThat(query).isEqualTo(new ProjectBindingsQuery("p1", "u", "github", "r1", "o1", "manual"));
        // Copying through builder(query) must reproduce an equal record.
        assertThat(ProjectBindingsQueryBuilder.builder(query).build()).isEqualTo(query);

        // Each withX method replaces exactly one component, and null is accepted as a value, as
        // withBindingType(null) shows.
        assertThat(ProjectBindingsQueryBuilder.from(query).withUrl("u2")).isEqualTo(new ProjectBindingsQuery("p1", "u2", "github", "r1", "o1", "manual"));
        assertThat(ProjectBindingsQueryBuilder.from(query).withBindingType(null)).isEqualTo(new ProjectBindingsQuery("p1", "u", "github", "r1", "o1", null));
        // with takes a lambda over a builder, so several components can change in one copy.
        assertThat(ProjectBindingsQueryBuilder.from(query).with(b -> b.projectId(null).repositoryId("r2")))
            .isEqualTo(new ProjectBindingsQuery(null, "u", "github", "r2", "o1", "manual"));
        // Asserting the original again shows that the derivations copied the query rather than
        // changing it.
        assertThat(query).isEqualTo(new ProjectBindingsQuery("p1", "u", "github", "r1", "o1", "manual"));

        // stream keeps record component order and includes null components, so callers always see
        // all six names.
        assertThat(ProjectBindingsQueryBuilder.stream(new ProjectBindingsQuery("p1", null, "gitlab", null, "o1", null))).containsExactly(
            new SimpleImmutableEntry<>("projectId", "p1"), new SimpleImmutableEntry<>("url", null),
            new SimpleImmutableEntry<>("devOpsPlatform", "gitlab"), new SimpleImmutableEntry<>("repositoryId", null),
            new SimpleImmutableEntry<>("organizationId", "o1"), new SimpleImmutableEntry<>("bindingType", null));
    }

    @Test
    void organizationBindingsQueryBuilderBuildsCopiesAndChangesOneComponent() {
        UUID uuid = UUID.fromString("0b6b3c5e-2f1d-4c1a-9a43-6f3f2d1e7a10");
        OrganizationBindingsQuery query = OrganizationBindingsQueryBuilder.builder().organizationId("o1").organizationUuidV4(uuid)
            .devOpsPlatformOrganizationId("acme").devOpsPlatform(DevOpsPlatform.GITHUB).bindingType("automatic").build();
        // The positional constructor order is organizationId, organizationUuidV4,
        // devOpsPlatformOrganizationId, devOpsPlatform, bindingType.
        assertThat(query).isEqualTo(new OrganizationBindingsQuery("o1", uuid, "acme", DevOpsPlatform.GITHUB, "automatic"));
        assertThat(OrganizationBindingsQueryBuilder.builder(query).build()).isEqualTo(query);

        assertThat(OrganizationBindingsQueryBuilder.from(query).withDevOpsPlatform(DevOpsPlatform.GITLAB))
            .isEqualTo(new OrganizationBindingsQuery("o1", uuid, "acme", DevOpsPlatform.GITLAB, "automatic"));
        assertThat(OrganizationBindingsQueryBuilder.from(query).withOrganizationUuidV4(null))
            .isEqualTo(new OrganizationBindingsQuery("o1", null, "acme", DevOpsPlatform.GITHUB, "automatic"));
        assertThat(OrganizationBindingsQueryBuilder.from(query).with(b -> b.organizationId("o2").bindingType(null)))
            .isEqualTo(new OrganizationBindingsQuery("o2", uuid, "acme", DevOpsPlatform.GITHUB, null));
        assertThat(query).isEqualTo(new OrganizationBindingsQuery("o1", uuid, "acme", DevOpsPlatform.GITHUB, "automatic"));

        // Non-string components such as the UUID and the enum are streamed as the objects
        // themselves, not as text.
        assertThat(OrganizationBindingsQueryBuilder.stream(new OrganizationBindingsQuery(null, uuid, null, DevOpsPlatform.BITBUCKET, null))).containsExactly(
            new SimpleImmutableEntry<>("organizationId", null), new SimpleImmutableEntry<>("organizationUuidV4", uuid),
            new SimpleImmutableEntry<>("devOpsPlatformOrganizationId", null), new SimpleImmutableEntry<>("devOpsPlatform", DevOpsPlatform.BITBUCKET),
            new SimpleImmutableEntry<>("bindingType", null));
    }
}
