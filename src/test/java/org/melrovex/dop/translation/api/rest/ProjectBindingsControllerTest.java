/*
 * Drives the project-bindings REST endpoints through MockMvc in a full Spring Boot context whose
 * bindings are loaded from the test-bindings.json fixture. The tests cover lookup by projectId and
 * the search endpoint's filters: repository, URL, and paged organization search. They also check
 * that error responses carry a JSON message. Every expected projectId, count and total depends on
 * that fixture, so changing it means updating these assertions.
 */
package org.melrovex.dop.translation.api.rest;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Pointing bindings.file at a classpath fixture makes the expected data fixed and independent of
 * any deployed bindings file.
 */
@SpringBootTest(properties = "bindings.file=classpath:test-bindings.json")
@AutoConfigureMockMvc
class ProjectBindingsControllerTest {

  @Autowired
  private MockMvc mvc;

  @Test
  void getsProjectBindingById() throws Exception {
    // The fixture must hold p-gadgets as a manual GitLab binding.
    mvc.perform(get("/project-bindings/p-gadgets").header("X-Auth-Id", "someone"))
      .andExpect(status().isOk())
      .andExpect(jsonPath("$.projectId").value("p-gadgets"))
      .andExpect(jsonPath("$.devOpsPlatform").value("gitlab"))
      .andExpect(jsonPath("$.bindingType").value("manual"));
  }

  @Test
  void searchesByDevOpsPlatformAndRepositoryId() throws Exception {
    // Only p-tools should match github plus repository 303; the default page reports pageIndex 1,
    // so page numbering starts at 1.
    mvc.perform(get("/project-bindings").param("devOpsPlatform", "github").param("repositoryId", "303"))
      .andExpect(status().isOk())
      .andExpect(jsonPath("$.bindings[*].projectId", contains("p-tools")))
      .andExpect(jsonPath("$.page.pageIndex").value(1))
      .andExpect(jsonPath("$.page.total").value(1));
  }

  @Test
  void unknownIdIsNotFound() throws Exception {
    // A missing id gives 404, with the requested id quoted in the message.
    mvc.perform(get("/project-bindings/p-missing"))
      .andExpect(status().isNotFound())
      .andExpect(jsonPath("$.message").value("No project binding with projectId 'p-missing'"));
  }

  @Test
  void urlMatchesInEveryForm() throws Exception {
    for (String url : List.of("https://github.com/acme/widgets.git", "https://GitHub.com/acme/widgets/", "git@github.com:acme/widgets.git",
      "ssh://git@github.com/acme/widgets.git")) {
      mvc.perform(get("/project-bindings").param("url", url))
        .andExpect(jsonPath("$.bindings[*].projectId", contains("p-widgets")));
    }
    mvc.perform(get("/project-bindings").param("url", "https://gitlab.com/acme/gadgets"))
      .andExpect(jsonPath("$.bindings[*].projectId", contains("p-gadgets")));
    // widgets-2 must not match p-widgets, which shows that matching is not by prefix.
    mvc.perform(get("/project-bindings").param("url", "https://github.com/acme/widgets-2"))
      .andExpect(jsonPath("$.bindings").isEmpty());
  }

  @Test
  void badQueriesAreBadRequests() throws Exception {
    // Mixing two different search criteria is rejected rather than combined.
    mvc.perform(get("/project-bindings").param("projectId", "p-widgets").param("organizationId", "acme"))
      .andExpect(status().isBadRequest())
      .andExpect(jsonPath("$.message").value("At most one of projectId, url, organizationId, or the devOpsPlatform+repositoryId pair can be provided"));
    mvc.perform(get("/project-bindings").param("devOpsPlatform", "github"))
      .andExpect(status().isBadRequest())
      .andExpect(jsonPath("$.message").value("devOpsPlatform and repositoryId must be provided together"));
    // An unknown platform name fails when the value is parsed, and the rejected value is quoted
    // back.
    mvc.perform(get("/project-bindings").param("devOpsPlatform", "svn").param("repositoryId", "101"))
      .andExpect(status().isBadRequest())
      .andExpect(jsonPath("$.message").value("Unexpected value 'svn'"));
    // Only the presence of a message is checked, because a pageSize of 51 is rejected with wording
    // not pinned here.
    mvc.perform(get("/project-bindings").param("organizationId", "acme").param("pageSize", "51"))
      .andExpect(status().isBadRequest())
      .andExpect(jsonPath("$.message").exists());
  }

  @Test
  void organizationIdPagesTheResult() throws Exception {
    // With pageSize 1, page 2 holds the second of acme's two bindings, and total still counts
    // both.
    mvc.perform(get("/project-bindings").param("organizationId", "acme").param("pageIndex", "2").param("pageSize", "1"))
      .andExpect(jsonPath("$.bindings[*].projectId", contains("p-gadgets")))
      .andExpect(jsonPath("$.page.pageIndex").value(2))
      .andExpect(jsonPath("$.page.pageSize").value(1))
      .andExpect(jsonPath("$.page.total").value(2));
    // Asking for a page past the end returns an empty list, not an error, and total is still 2.
    mvc.perform(get("/project-bindings").param("organizationId", "acme").param("pageIndex", "3").param("pageSize", "1"))
      .andExpect(jsonPath("$.bindings").isEmpty())
      .andExpect(jsonPath("$.page.total").value(2));
  }
}
