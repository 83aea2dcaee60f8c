/*
 * Creates and copies ProjectBindingsQuery records through a mutable fluent builder or through a
 * With view over an existing record. builder() starts with all six fields null, and
 * builder(record) starts with the record's values. Setters change one field and return the same
 * builder, and build() turns the current state into a new record. from(record) gives a With view:
 * its withX methods return a new record with one component swapped, and with(consumer) edits a
 * pre-filled builder and then builds it. stream(record) lists the components as name/value pairs.
 */
package org.melrovex.dop.translation.api;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.springframework.lang.Nullable;

public class ProjectBindingsQueryBuilder {
    /**
     * The six fields match the record's components in order; with no setter called they stay null
     * and build() produces an all-null query.
     */
    private @Nullable String projectId;
    private @Nullable String url;
    private @Nullable String devOpsPlatform;
    private @Nullable String repositoryId;
    private @Nullable String organizationId;
    private @Nullable String bindingType;

    private ProjectBindingsQueryBuilder() {
    }

    /**
     * Assigns every field from the arguments; builder(record) and With.with() reach it, since it
     * is private.
     */
    private ProjectBindingsQueryBuilder(@Nullable String projectId, @Nullable String url, @Nullable String devOpsPlatform, @Nullable String repositoryId, @Nullable String organizationId,
                                        @Nullable String bindingType) {
        this.projectId = projectId;
        this.url = url;
        this.devOpsPlatform = devOpsPlatform;
        this.repositoryId = repositoryId;
        this.organizationId = organizationId;
        this.bindingType = bindingType;
    }

    /**
     * Factory carrying the record's own name; it passes the six arguments to the record
     * constructor unchanged.
     */
    public static ProjectBindingsQuery ProjectBindingsQuery(@Nullable String projectId, @Nullable String url, @Nullable String devOpsPlatform, @Nullable String repositoryId,
                                                            @Nullable String organizationId, @Nullable String bindingType) {
        return new ProjectBindingsQuery(projectId, url, devOpsPlatform, repositoryId, organizationId, bindingType);
    }

    public static ProjectBindingsQueryBuilder builder() {
        return new ProjectBindingsQueryBuilder();
    }

    /**
     * Calls each accessor of the record once, so a null record fails with NullPointerException at
     * projectId().
     */
    public static ProjectBindingsQueryBuilder builder(ProjectBindingsQuery from) {
        return new ProjectBindingsQueryBuilder(from.projectId(), from.url(), from.devOpsPlatform(), from.repositoryId(), from.organizationId(), from.bindingType());
    }

    /**
     * The returned view keeps a reference to the record and reads it lazily; withX calls leave the
     * record as it was.
     */
    public static With from(ProjectBindingsQuery from) {
        return new _FromWith(from);
    }

    /**
     * Six entries in component order, keyed by component name; null values stay in the stream as
     * entries, so Collectors.toMap on it throws if any component is null.
     */
    public static Stream<Map.Entry<String, Object>> stream(ProjectBindingsQuery record) {
        return Stream.of(
            new AbstractMap.SimpleImmutableEntry<>("projectId", record.projectId()),
            new AbstractMap.SimpleImmutableEntry<>("url", record.url()),
            new AbstractMap.SimpleImmutableEntry<>("devOpsPlatform", record.devOpsPlatform()),
            new AbstractMap.SimpleImmutableEntry<>("repositoryId", record.repositoryId()),
            new AbstractMap.SimpleImmutableEntry<>("organizationId", record.organizationId()),
            new AbstractMap.SimpleImmutableEntry<>("bindingType", record.bindingType())
        );
    }

    /**
     * Builds a separate record on every call; since all fields are Strings, records built earlier
     * keep their values when the builder is changed later.
     */
    public ProjectBindingsQuery build() {
        return new ProjectBindingsQuery(projectId, url, devOpsPlatform, repositoryId, organizationId, bindingType);
    }

    @Override
    public String toString() {
        return "ProjectBindingsQueryBuilder[" +
                "projectId=" + projectId + ", " +
                "url=" + url + ", " +
                "devOpsPlatform=" + devOpsPlatform + ", " +
                "repositoryId=" + repositoryId + ", " +
                "organizationId=" + organizationId + ", " +
                "bindingType=" + bindingType +
                "]";
    }

    /**
     * Hash and equality depend on fields that setters change, so both can differ before and after
     * a setter call.
     */
    @Override
    public int hashCode() {
        return Objects.hash(projectId,url,devOpsPlatform,repositoryId,organizationId,bindingType);
    }

    /**
     * Compares all six fields with Objects.equals, where null equals null; only another
     * ProjectBindingsQueryBuilder can be equal.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ProjectBindingsQueryBuilder r &&
                Objects.equals(projectId, r.projectId) &&
                Objects.equals(url, r.url) &&
                Objects.equals(devOpsPlatform, r.devOpsPlatform) &&
                Objects.equals(repositoryId, r.repositoryId) &&
                Objects.equals(organizationId, r.organizationId) &&
                Objects.equals(bindingType, r.bindingType)
        );
    }

    /**
     * Setters overwrite one field, accept null to clear it, and return this, e.g.
     * builder().projectId("p").url("u").build().
     */
    public ProjectBindingsQueryBuilder projectId(@Nullable String projectId) {
        this.projectId = projectId;
        return this;
    }

    public @Nullable String projectId() {
        return projectId;
    }

    public ProjectBindingsQueryBuilder url(@Nullable String url) {
        this.url = url;
        return this;
    }

    public @Nullable String url() {
        return url;
    }

    public ProjectBindingsQueryBuilder devOpsPlatform(@Nullable String devOpsPlatform) {
        this.devOpsPlatform = devOpsPlatform;
        return this;
    }

    public @Nullable String devOpsPlatform() {
        return devOpsPlatform;
    }

    public ProjectBindingsQueryBuilder repositoryId(@Nullable String repositoryId) {
        this.repositoryId = repositoryId;
        return this;
    }

    public @Nullable String repositoryId() {
        return repositoryId;
    }

    public ProjectBindingsQueryBuilder organizationId(@Nullable String organizationId) {
        this.organizationId = organizationId;
        return this;
    }

    public @Nullable String organizationId() {
        return organizationId;
    }

    public ProjectBindingsQueryBuilder bindingType(@Nullable String bindingType) {
        this.bindingType = bindingType;
        return this;
    }

    public @Nullable String bindingType() {
        return bindingType;
    }

    /**
     * Implementors supply the six accessors and inherit copy-and-modify methods built on them.
     */
    public interface With {
        @Nullable
        String projectId();

        @Nullable
        String url();

        @Nullable
        String devOpsPlatform();

        @Nullable
        String repositoryId();

        @Nullable
        String organizationId();

        @Nullable
        String bindingType();

        /**
         * Returns a new builder seeded from the accessors; changing it does not affect the source.
         */
        default ProjectBindingsQueryBuilder with() {
            return new ProjectBindingsQueryBuilder(projectId(), url(), devOpsPlatform(), repositoryId(), organizationId(), bindingType());
        }

        /**
         * Copies into a builder, hands it to the consumer once, then builds; e.g. from(q).with(b
         * -> b.url(null)) equals q with url cleared.
         */
        default ProjectBindingsQuery with(Consumer<ProjectBindingsQueryBuilder> consumer) {
            final ProjectBindingsQueryBuilder builder = with();
            consumer.accept(builder);
            return builder.build();
        }

        /**
         * Each withX method swaps in the one argument as given and re-reads the other five
         * components through the accessors.
         */
        default ProjectBindingsQuery withProjectId(@Nullable String projectId) {
            return new ProjectBindingsQuery(projectId, url(), devOpsPlatform(), repositoryId(), organizationId(), bindingType());
        }

        default ProjectBindingsQuery withUrl(@Nullable String url) {
            return new ProjectBindingsQuery(projectId(), url, devOpsPlatform(), repositoryId(), organizationId(), bindingType());
        }

        default ProjectBindingsQuery withDevOpsPlatform(@Nullable String devOpsPlatform) {
            return new ProjectBindingsQuery(projectId(), url(), devOpsPlatform, repositoryId(), organizationId(), bindingType());
        }

        default ProjectBindingsQuery withRepositoryId(@Nullable String repositoryId) {
            return new ProjectBindingsQuery(projectId(), url(), devOpsPlatform(), repositoryId, organizationId(), bindingType());
        }

        default ProjectBindingsQuery withOrganizationId(@Nullable String organizationId) {
            return new ProjectBindingsQuery(projectId(), url(), devOpsPlatform(), repositoryId(), organizationId, bindingType());
        }

        default ProjectBindingsQuery withBindingType(@Nullable String bindingType) {
            return new ProjectBindingsQuery(projectId(), url(), devOpsPlatform(), repositoryId(), organizationId(), bindingType);
        }
    }

    /**
     * Implements With by delegating each accessor to the wrapped record; the view itself holds no
     * other state.
     */
    private final static class _FromWith implements With {
        private final ProjectBindingsQuery from;

        private _FromWith(ProjectBindingsQuery from) {
            this.from = from;
        }

        @Override
        public String projectId() {
            return from.projectId();
        }

        @Override
        public String url() {
            return from.url();
        }

        @Override
        public String devOpsPlatform() {
            return from.devOpsPlatform();
        }

        @Override
        public String repositoryId() {
            return from.repositoryId();
        }

        @Override
        public String organizationId() {
            return from.organizationId();
        }

        @Override
        public String bindingType() {
            return from.bindingType();
        }
    }
}
