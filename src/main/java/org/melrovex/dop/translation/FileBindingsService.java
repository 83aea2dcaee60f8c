/*
 * Answers binding and credential lookups from one JSON file that Jackson parses into a record when
 * the service is built, so every later call only filters in-memory lists. Single lookups return
 * the first entry whose key equals the request and throw NoSuchElementException otherwise.
 * Searches treat each null query field as a wildcard through matches and return the whole result
 * as one page. Repository URLs are compared after both sides are normalized with REPOSITORY_URL,
 * and organization platform ids are compared with the last path segment of each binding's platform
 * URL.
 */
package org.melrovex.dop.translation;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.melrovex.dop.translation.api.OrganizationBindingsCredentialsService;
import org.melrovex.dop.translation.api.OrganizationBindingsQuery;
import org.melrovex.dop.translation.api.OrganizationBindingsService;
import org.melrovex.dop.translation.api.ProjectBindingsQuery;
import org.melrovex.dop.translation.api.ProjectBindingsService;
import org.melrovex.dop.translation.api.model.BindingType;
import org.melrovex.dop.translation.api.model.DevOpsPlatform;
import org.melrovex.dop.translation.api.model.OrganizationBinding;
import org.melrovex.dop.translation.api.model.OrganizationBindings;
import org.melrovex.dop.translation.api.model.OrganizationBindingsCredentialsResponse;
import org.melrovex.dop.translation.api.model.PageRestResponse;
import org.melrovex.dop.translation.api.model.ProjectBinding;
import org.melrovex.dop.translation.api.model.ProjectBindings;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.lang.Nullable;
import org.springframework.stereotype.Service;

/**
 * Serves the project bindings, organization bindings and their credentials that the bindings file
 * (setting bindings.file) holds. The file is read once, at start.
 */
@Service
public class FileBindingsService implements ProjectBindingsService, OrganizationBindingsService, OrganizationBindingsCredentialsService {

    /**
     * Host and path of a repository URL in its https, scp-like (git@host:path) or ssh:// form, without
     * scheme, user, port, a trailing ".git" or "/".
     */
    private static final Pattern REPOSITORY_URL = Pattern.compile("^(?:[A-Za-z][A-Za-z0-9+.-]*://)?(?:[^@/]*@)?([^/:]+)(?::\\d+)?[:/]+(.*?)(?:\\.git)?/*$");

    /**
     * Jackson fills the three components from the top-level JSON properties of the same names, and
     * the service keeps this one instance for its whole life.
     */
    private record BindingsFile(List<ProjectBinding> projectBindings, List<OrganizationBinding> organizationBindings,
                                List<OrganizationBindingsCredentialsResponse> organizationBindingsCredentials) {
    }

    private final BindingsFile bindings;

    /**
     * The file is read during bean creation, so an unreadable file or malformed JSON throws out of
     * the constructor and the application context fails to start. try-with-resources closes the
     * stream even when parsing fails.
     */
    public FileBindingsService(@Value("${bindings.file}") Resource file, ObjectMapper objectMapper) throws IOException {
        try (InputStream in = file.getInputStream()) {
            this.bindings = objectMapper.readValue(in, BindingsFile.class);
        }
    }

    @Override
    public ProjectBinding getProjectBinding(String projectId) {
        // Scans in file order, so when two entries share a projectId the earlier one wins.
        return bindings.projectBindings().stream().filter(b -> projectId.equals(b.getProjectId())).findFirst()
            .orElseThrow(() -> new NoSuchElementException("No project binding with projectId '" + projectId + "'"));
    }

    @Override
    public ProjectBindings searchProjectBindings(ProjectBindingsQuery query) {
        // The two null tests are compared with !=, so a platform without a repository id, or a
        // repository id without a platform, is refused before any filtering.
        if ((query.devOpsPlatform() == null) != (query.repositoryId() == null)) {
            throw new IllegalArgumentException("devOpsPlatform and repositoryId must be provided together");
        }
        // devOpsPlatform is left out of the count because it only travels with repositoryId, and
        // bindingType may accompany any of them. Example: projectId plus url counts 2 and is
        // refused; repositoryId plus devOpsPlatform plus bindingType counts 1 and passes.
        if (Stream.of(query.projectId(), query.url(), query.organizationId(), query.repositoryId()).filter(Objects::nonNull).count() > 1) {
            throw new IllegalArgumentException("At most one of projectId, url, organizationId, or the devOpsPlatform+repositoryId pair can be provided");
        }
        // fromValue throws IllegalArgumentException for anything but an exact lowercase enum
        // value, and the controller turns that into a 400.
        DevOpsPlatform devOpsPlatform = query.devOpsPlatform() == null ? null : DevOpsPlatform.fromValue(query.devOpsPlatform());
        BindingType bindingType = query.bindingType() == null ? null : BindingType.fromValue(query.bindingType());
        // The query URL is normalized once here, and each binding URL is normalized inside the
        // filter, so both sides compare in the same host/path form.
        String repository = query.url() == null ? null : repository(query.url());
        // The conditions are joined with AND. A null query field passes every binding, while a
        // non-null one drops bindings whose field is null, so bindings with no URL never match a
        // URL query.
        List<ProjectBinding> found = bindings.projectBindings().stream()
            .filter(b -> matches(query.projectId(), b.getProjectId())
                && (repository == null || b.getUrl() != null && repository.equals(repository(b.getUrl())))
                && matches(devOpsPlatform, b.getDevOpsPlatform())
                && matches(query.repositoryId(), b.getRepositoryId())
                && matches(query.organizationId(), b.getOrganizationId())
                && matches(bindingType, b.getBindingType()))
            .collect(Collectors.toList());
        // Not paged here: pageIndex is fixed at 1, and pageSize and total both equal the match
        // count, e.g. (1, 0, 0) when nothing matches.
        return new ProjectBindings(found, new PageRestResponse(1, found.size(), found.size()));
    }

    @Override
    public OrganizationBinding getOrganizationBinding(String bindingId) {
        // First match in file order wins, as in getProjectBinding.
        return bindings.organizationBindings().stream().filter(b -> bindingId.equals(b.getId())).findFirst()
            .orElseThrow(() -> new NoSuchElementException("No organization binding with id '" + bindingId + "'"));
    }

    @Override
    public OrganizationBindings searchOrganizationBinding(OrganizationBindingsQuery query) {
        // Only bindingType arrives as a string and needs parsing; the other query fields are
        // compared as given.
        BindingType bindingType = query.bindingType() == null ? null : BindingType.fromValue(query.bindingType());
        // devOpsPlatformOrganizationId is checked against lastSegment of the binding's platform
        // URL, so a URL ending in /acme/ matches "acme". A binding with no platform URL passes
        // only when that field is not queried.
        List<OrganizationBinding> found = bindings.organizationBindings().stream()
            .filter(b -> matches(query.organizationId(), b.getOrganizationId())
                && matches(query.organizationUuidV4(), b.getOrganizationUuidV4())
                && matches(query.devOpsPlatformOrganizationId(), b.getDevOpsPlatformUrl() == null ? null : lastSegment(b.getDevOpsPlatformUrl()))
                && matches(query.devOpsPlatform(), b.getDevOpsPlatform())
                && matches(bindingType, b.getBindingType()))
            .collect(Collectors.toList());
        return new OrganizationBindings(found, new PageRestResponse(1, found.size(), found.size()));
    }

    @Override
    public OrganizationBindingsCredentialsResponse getOrganizationBindingsCredentials(UUID organizationUuidV4, DevOpsPlatform devOpsPlatform) {
        // Both the UUID and the platform must agree, and enum identity makes == enough for the
        // platform. An organization with credentials on only one platform gets
        // NoSuchElementException for the others.
        return bindings.organizationBindingsCredentials().stream()
            .filter(c -> organizationUuidV4.equals(c.getOrganizationUuidV4()) && devOpsPlatform == c.getDevOpsPlatform()).findFirst()
            .orElseThrow(() -> new NoSuchElementException("No credentials for organization " + organizationUuidV4 + " on " + devOpsPlatform.getValue()));
    }

    /**
     * A null wanted value means no constraint. A null actual value against a non-null wanted value
     * fails.
     */
    private static boolean matches(@Nullable Object wanted, @Nullable Object actual) {
        return wanted == null || wanted.equals(actual);
    }

    private static String repository(String url) {
        Matcher m = REPOSITORY_URL.matcher(url.trim());
        return m.matches() ? m.group(1).toLowerCase(Locale.ROOT) + "/" + m.group(2) : url;
    }

    private static String lastSegment(String url) {
        // Example: a value ending in groups/acme// loses its trailing slashes, and acme, the text
        // after the last remaining slash, is returned. A string with no slash is returned whole,
        // because lastIndexOf gives -1 and the substring starts at 0.
        String path = url.replaceAll("/+$", "");
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
