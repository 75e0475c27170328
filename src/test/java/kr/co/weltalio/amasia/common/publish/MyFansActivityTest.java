/*
 * Checks that a publisher sees who subscribed to her. One member subscribes through the
 * publish-screen helpers; the publisher then logs in on a new device and opens her fans from the
 * following tab's header.
 */
package kr.co.weltalio.amasia.common.publish;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.followinglist.FollowingListFragment;

/** E4: a publisher opens her fans from the following tab's header and sees who subscribed. */
@RunWith(RobolectricTestRunner.class)
public class MyFansActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        server.createMember("amy", "secret1", "Amy", "F", 25, "01012345678");
        server.createMember("bob", "secret2", "Bob", "M", 28, "01012345679");
        server.makePublisher("amy", 100);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPublisherSeesHerFans() throws Exception {
        // Bob starts with 300 pins and takes the 30-day subscription, priced at the 100 set by
        // makePublisher.
        PublishActivityTest.subscribe(PublishActivityTest.openPublisher(PublishActivityTest.logIn(server, "bob", "secret2", 300)), 30);
        AppDriver.newDevice();
        MainActivity main = (MainActivity) AppDriver.logIn("amy", "secret1");
        main.getTabLayout().getTabAt(1).select();
        View following = null;
        // The header button is reached through the FollowingListFragment's own view, which is
        // found among the main screen's attached fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof FollowingListFragment)
                following = f.getView().findViewById(R.id.header).findViewById(R.id.rightBtn);
        View fanButton = following;
        // The test waits up to 3 s for the button to get a click listener before tapping it.
        AppDriver.until(fanButton::hasOnClickListeners, 3000);
        fanButton.performClick(); // a publisher's header has the fan button
        MyFansActivity fans = (MyFansActivity) AppDriver.open(AppDriver.nextStarted(1000));
        RecyclerView list = fans.findViewById(R.id.recyclerview);
        AppDriver.until(() -> list.getChildCount() > 0, 3000);
        // Exactly one fan is expected: the single subscription made above.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Bob", ((TextView) list.getChildAt(0).findViewById(R.id.name_textview)).getText().toString());
    }
}
