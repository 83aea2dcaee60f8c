/*
 * Creates and copies OrganizationBindingsQuery records in two ways: a mutable fluent builder, and
 * a With view that derives altered copies of an existing record. A builder starts empty from
 * builder() or pre-filled from builder(record). Each setter overwrites one field and returns the
 * same instance, and build() turns the current fields into a new record. from(record) wraps a
 * record in a With view: its withX methods return a new record with one component replaced, and
 * with(consumer) copies into a builder, lets the consumer edit it, then builds. stream(record)
 * exposes the components as name/value entries.
 */
package org.melrovex.dop.translation.api;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.melrovex.dop.translation.api.model.DevOpsPlatform;
import org.springframework.lang.Nullable;

public class OrganizationBindingsQueryBuilder {
    /**
     * These five fields mirror the record's components and all start null, so build() on a fresh
     * builder yields a record with every component null.
     */
    private @Nullable String organizationId;
    private @Nullable UUID organizationUuidV4;
    private @Nullable String devOpsPlatformOrganizationId;
    private @Nullable DevOpsPlatform devOpsPlatform;
    private @Nullable String bindingType;

    private OrganizationBindingsQueryBuilder() {
    }

    /**
     * Copies the given values field by field; builder(record) uses it to pre-fill, and so does
     * With.with().
     */
    private OrganizationBindingsQueryBuilder(@Nullable String organizationId, @Nullable UUID organizationUuidV4, @Nullable String devOpsPlatformOrganizationId,
                                             @Nullable DevOpsPlatform devOpsPlatform, @Nullable String bindingType) {
        this.organizationId = organizationId;
        this.organizationUuidV4 = organizationUuidV4;
        this.devOpsPlatformOrganizationId = devOpsPlatformOrganizationId;
        this.devOpsPlatform = devOpsPlatform;
        this.bindingType = bindingType;
    }

    /**
     * Static factory named after the record; it forwards all five arguments straight to the record
     * constructor and uses no builder.
     */
    public static OrganizationBindingsQuery OrganizationBindingsQuery(@Nullable String organizationId, @Nullable UUID organizationUuidV4, @Nullable String devOpsPlatformOrganizationId,
                                                                      @Nullable DevOpsPlatform devOpsPlatform, @Nullable String bindingType) {
        return new OrganizationBindingsQuery(organizationId, organizationUuidV4, devOpsPlatformOrganizationId, devOpsPlatform, bindingType);
    }

    public static OrganizationBindingsQueryBuilder builder() {
        return new OrganizationBindingsQueryBuilder();
    }

    /**
     * Reads each accessor of the given record once; a null argument throws NullPointerException on
     * the first accessor call.
     */
    public static OrganizationBindingsQueryBuilder builder(OrganizationBindingsQuery from) {
        return new OrganizationBindingsQueryBuilder(from.organizationId(), from.organizationUuidV4(), from.devOpsPlatformOrganizationId(), from.devOpsPlatform(), from.bindingType());
    }

    /**
     * Returns a view that reads the record on each call; none of the With methods change the
     * record.
     */
    public static With from(OrganizationBindingsQuery from) {
        return new _FromWith(from);
    }

    /**
     * Yields five entries in component order, keyed by component name. A null component still
     * appears, as an entry with a null value, so collecting the stream with Collectors.toMap
     * throws when any component is null.
     */
    public static Stream<Map.Entry<String, Object>> stream(OrganizationBindingsQuery record) {
        return Stream.of(
            new AbstractMap.SimpleImmutableEntry<>("organizationId", record.organizationId()),
            new AbstractMap.SimpleImmutableEntry<>("organizationUuidV4", record.organizationUuidV4()),
            new AbstractMap.SimpleImmutableEntry<>("devOpsPlatformOrganizationId", record.devOpsPlatformOrganizationId()),
            new AbstractMap.SimpleImmutableEntry<>("devOpsPlatform", record.devOpsPlatform()),
            new AbstractMap.SimpleImmutableEntry<>("bindingType", record.bindingType())
        );
    }

    /**
     * Each call makes a new record from the fields as they are now, so later setter calls do not
     * change records already built.
     */
    public OrganizationBindingsQuery build() {
        return new OrganizationBindingsQuery(organizationId, organizationUuidV4, devOpsPlatformOrganizationId, devOpsPlatform, bindingType);
    }

    @Override
    public String toString() {
        return "OrganizationBindingsQueryBuilder[" +
                "organizationId=" + organizationId + ", " +
                "organizationUuidV4=" + organizationUuidV4 + ", " +
                "devOpsPlatformOrganizationId=" + devOpsPlatformOrganizationId + ", " +
                "devOpsPlatform=" + devOpsPlatform + ", " +
                "bindingType=" + bindingType +
                "]";
    }

    /**
     * Hash and equality follow the current field values, so both change whenever a setter runs on
     * this builder.
     */
    @Override
    public int hashCode() {
        return Objects.hash(organizationId,organizationUuidV4,devOpsPlatformOrganizationId,devOpsPlatform,bindingType);
    }

    /**
     * Two builders are equal when all five fields match by Objects.equals, which counts two nulls
     * as equal; a record is never equal to a builder.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof OrganizationBindingsQueryBuilder r &&
                Objects.equals(organizationId, r.organizationId) &&
                Objects.equals(organizationUuidV4, r.organizationUuidV4) &&
                Objects.equals(devOpsPlatformOrganizationId, r.devOpsPlatformOrganizationId) &&
                Objects.equals(devOpsPlatform, r.devOpsPlatform) &&
                Objects.equals(bindingType, r.bindingType)
        );
    }

    /**
     * Each setter overwrites one field, accepts null to clear it, and returns this for chaining,
     * e.g. builder().organizationId("a").bindingType("b").build().
     */
    public OrganizationBindingsQueryBuilder organizationId(@Nullable String organizationId) {
        this.organizationId = organizationId;
        return this;
    }

    public @Nullable String organizationId() {
        return organizationId;
    }

    public OrganizationBindingsQueryBuilder organizationUuidV4(@Nullable UUID organizationUuidV4) {
        this.organizationUuidV4 = organizationUuidV4;
        return this;
    }

    public @Nullable UUID organizationUuidV4() {
        return organizationUuidV4;
    }

    public OrganizationBindingsQueryBuilder devOpsPlatformOrganizationId(@Nullable String devOpsPlatformOrganizationId) {
        this.devOpsPlatformOrganizationId = devOpsPlatformOrganizationId;
        return this;
    }

    public @Nullable String devOpsPlatformOrganizationId() {
        return devOpsPlatformOrganizationId;
    }

    public OrganizationBindingsQueryBuilder devOpsPlatform(@Nullable DevOpsPlatform devOpsPlatform) {
        this.devOpsPlatform = devOpsPlatform;
        return this;
    }

    public @Nullable DevOpsPlatform devOpsPlatform() {
        return devOpsPlatform;
    }

    public OrganizationBindingsQueryBuilder bindingType(@Nullable String bindingType) {
        this.bindingType = bindingType;
        return this;
    }

    public @Nullable String bindingType() {
        return bindingType;
    }

    /**
     * Copy-and-modify view over any source of the five values; an implementor supplies only the
     * accessors and inherits every default method.
     */
    public interface With {
        @Nullable
        String organizationId();

        @Nullable
        UUID organizationUuidV4();

        @Nullable
        String devOpsPlatformOrganizationId();

        @Nullable
        DevOpsPlatform devOpsPlatform();

        @Nullable
        String bindingType();

        /**
         * Starts a new builder pre-filled from the accessors; edits to that builder never reach
         * the source.
         */
        default OrganizationBindingsQueryBuilder with() {
            return new OrganizationBindingsQueryBuilder(organizationId(), organizationUuidV4(), devOpsPlatformOrganizationId(), devOpsPlatform(), bindingType());
        }

        /**
         * The consumer runs once on the new builder before build(); e.g. from(q).with(b ->
         * b.bindingType("x")) returns a copy of q that differs only in bindingType.
         */
        default OrganizationBindingsQuery with(Consumer<OrganizationBindingsQueryBuilder> consumer) {
            final OrganizationBindingsQueryBuilder builder = with();
            consumer.accept(builder);
            return builder.build();
        }

        /**
         * Each withX method replaces one component, re-reads the other four through the accessors,
         * and calls the record constructor directly, with no builder.
         */
        default OrganizationBindingsQuery withOrganizationId(@Nullable String organizationId) {
            return new OrganizationBindingsQuery(organizationId, organizationUuidV4(), devOpsPlatformOrganizationId(), devOpsPlatform(), bindingType());
        }

        default OrganizationBindingsQuery withOrganizationUuidV4(@Nullable UUID organizationUuidV4) {
            return new OrganizationBindingsQuery(organizationId(), organizationUuidV4, devOpsPlatformOrganizationId(), devOpsPlatform(), bindingType());
        }

        default OrganizationBindingsQuery withDevOpsPlatformOrganizationId(@Nullable String devOpsPlatformOrganizationId) {
            return new OrganizationBindingsQuery(organizationId(), organizationUuidV4(), devOpsPlatformOrganizationId, devOpsPlatform(), bindingType());
        }

        default OrganizationBindingsQuery withDevOpsPlatform(@Nullable DevOpsPlatform devOpsPlatform) {
            return new OrganizationBindingsQuery(organizationId(), organizationUuidV4(), devOpsPlatformOrganizationId(), devOpsPlatform, bindingType());
        }

        default OrganizationBindingsQuery withBindingType(@Nullable String bindingType) {
            return new OrganizationBindingsQuery(organizationId(), organizationUuidV4(), devOpsPlatformOrganizationId(), devOpsPlatform(), bindingType);
        }
    }

    /**
     * Adapts a record to With by passing every accessor call to the wrapped record, which is held
     * by reference.
     */
    private final static class _FromWith implements With {
        private final OrganizationBindingsQuery from;

        private _FromWith(OrganizationBindingsQuery from) {
            this.from = from;
        }

        @Override
        public String organizationId() {
            return from.organizationId();
        }

        @Override
        public UUID organizationUuidV4() {
            return from.organizationUuidV4();
        }

        @Override
        public String devOpsPlatformOrganizationId() {
            return from.devOpsPlatformOrganizationId();
        }

        @Override
        public DevOpsPlatform devOpsPlatform() {
            return from.devOpsPlatform();
        }

        @Override
        public String bindingType() {
            return from.bindingType();
        }
    }
}
