/*
 * Checks, under Robolectric, what each of the five "ui" module methods does when ui$$Binder is
 * called as a page would call it: the return value, answers sent to the callback, events on the
 * default RxBus, and side effects such as a dialog or recorded state. Each test gets a new binder,
 * injected in setUp, along with an observer on every bus event and a page context from a set-up
 * FragmentActivity. tearDown disposes the observer so that it records no later posts.
 */
package com.yy.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.yy.mobile.event.CloseGiftComponent;
import com.yy.mobile.fansclub.event.FansClubOpenDialogEvent;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.ui.scenepacket.UnionScenePacketDialogEventData;
import com.yy.mobile.ui.scenepacket.UnionScenePacketMgr;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UiBinderTest {

    private final ui$$Binder binder = new ui$$Binder();
    private final List<String> answers = new ArrayList<>();
    private TestObserver<Object> events;
    private JsApiParam page;

    @Before
    public void setUp() {
        binder.inject();
        // Registering for Object records every event posted during the test, in order.
        events = RxBus.getDefault().register(Object.class).test();
        page = new JsApiParam(Robolectric.buildActivity(FragmentActivity.class).setup().get());
    }

    @After
    public void tearDown() {
        events.dispose();
    }

    /**
     * Answers collect in order in answers, and page is read at call time, so a test may replace it
     * first.
     */
    private String invoke(String method, String data) {
        return binder.invoke(method, data, answers::add, page);
    }

    @Test
    public void openFansclubPostsTheStateFromThePage() {
        // The page's fansclubState of true becomes a map under ExtendIsKonwTheStateKey, invoke
        // returns null and no answer is sent.
        assertNull(invoke("openFansclub", "{\"fansclubState\":true}"));
        events.assertValues(new FansClubOpenDialogEvent(true, Collections.singletonMap("ExtendIsKonwTheStateKey", true)));
        assertEquals(Collections.emptyList(), answers);
    }

    @Test
    public void openFansclubWithoutStatePostsAnEmptyMap() {
        // Empty data and JSON without fansclubState both still post an open event, each with an
        // empty map.
        invoke("openFansclub", "");
        invoke("openFansclub", "{\"other\":1}");
        FansClubOpenDialogEvent empty = new FansClubOpenDialogEvent(true, Collections.emptyMap());
        events.assertValues(empty, empty);
    }

    @Test
    public void openFansclubWithBadJsonAnswersParserErrorAndPostsNothing() {
        // Data that cannot be parsed gets a parser-error answer and posts no event.
        invoke("openFansclub", "not json");
        assertEquals(List.of("{\"msg\":\"parser error\"}"), answers);
        events.assertEmpty();
    }

    @Test
    public void rechargeShowsThePayDialogOnThePage() {
        // Recharge answers with empty JSON and shows the pay dialog on the page's activity.
        invoke("recharge", "");
        assertEquals(List.of("{}"), answers);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void rechargeFromAnotherContextOnlyLogs() {
        // An application context, which is not an activity, makes recharge only log an error under
        // RechargeJsBridge, with no answer and no dialog.
        page = new JsApiParam(RuntimeEnvironment.getApplication());
        invoke("recharge", "");
        assertEquals(Collections.emptyList(), answers);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("rechargejsBridge is error", ShadowLog.getLogsForTag("RechargeJsBridge").get(0).msg);
    }

    @Test
    public void closeGiftComponentPostsTheEvent() {
        invoke("closeGiftComponent", "");
        assertEquals(List.of("{}"), answers);
        events.assertValueCount(1);
        assertTrue(events.values().get(0) instanceof CloseGiftComponent);
    }

    @Test
    public void recordWindowShowLimitRecordsState2() {
        // The recorded value is always 2, whatever the data.
        invoke("recordWindowShowLimit", "");
        assertEquals(List.of("{}"), answers);
        assertEquals(2, UnionScenePacketMgr.getInstance().getUserStateTimesLimit());
    }

    @Test
    public void cancelIntervalTimePostsTheCancelEvent() {
        invoke("cancelIntervalTime", "");
        assertEquals(List.of("{}"), answers);
        // The cancel event names the popup by the tag unionScenePacketTag.
        events.assertValues(new UnionScenePacketDialogEventData("unionScenePacketTag", true));
    }

    @Test
    public void dispatchesOnlyTheModulesMethods() {
        // A new binder that has not been injected knows none of the methods, which is why setUp
        // injects.
        assertFalse(new ui$$Binder().contains("recharge"));
        assertEquals("ui", binder.getModuleName());
        for (String method : List.of("openFansclub", "recharge", "closeGiftComponent", "recordWindowShowLimit", "cancelIntervalTime")) {
            assertTrue(binder.contains(method));
        }
        assertFalse(binder.contains("share"));
        // An unknown name returns an error string without answering, and a null name returns null.
        assertEquals("error:not match the method", invoke("share", "{}"));
        assertNull(invoke(null, "{}"));
        invoke("closeGiftComponent", "");
        binder.release();
        // Only the closeGiftComponent call answered: the share and null calls added nothing, and
        // release sent no answer.
        assertEquals(List.of("{}"), answers);
    }
}
