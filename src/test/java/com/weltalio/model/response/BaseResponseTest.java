/*
 * Parses hand-written JSON into BaseResponse with Gson and checks isSuccess: an explicit success
 * flag decides on its own, and without it only a documentSummary with code 0 and no circuit break
 * counts as success.
 */
package com.weltalio.model.response;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** When an answer of the servers counts as a success. */
public class BaseResponseTest {
    private static boolean success(String json) {
        return new Gson().fromJson(json, BaseResponse.class).isSuccess();
    }

    @Test
    public void theSuccessFlagWinsOverTheSummary() {
        assertTrue(success("{\"success\":true,\"documentSummary\":{\"code\":500}}"));
        assertFalse(success("{\"success\":false,\"documentSummary\":{\"code\":0}}"));
    }

    @Test
    public void withoutTheFlagOnlyASummaryOfCodeZeroWithoutCircuitBreakSucceeds() {
        assertTrue(success("{\"documentSummary\":{\"code\":0}}"));
        assertFalse(success("{\"documentSummary\":{\"code\":0,\"isCircuitBreak\":true}}"));
        assertFalse(success("{\"documentSummary\":{\"code\":1}}"));
        // A summary with no code at all fails, so a missing code is not treated as code 0.
        assertFalse(success("{\"documentSummary\":{}}"));
        assertFalse(success("{\"data\":{}}"));
    }
}
