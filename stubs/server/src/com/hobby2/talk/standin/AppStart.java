/*
 * The start command (README, "Start"): starts the stand-in server, launches the manifest's launcher
 * activity under Robolectric, follows the activities the app opens until it settles, prints the
 * texts of the visible views of the screen it ends on and writes a picture of that screen to
 * target/start.png. With -Dstart.member=id:password[:M|F] that member is first signed up on the
 * stand-in (its own sign-up path) and logs in from the intro screen with id and password. Not named
 * *Test, so `mvn test` runs it only when asked (-Dtest=AppStart).
 */
package com.hobby2.talk.standin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = AppDriver.startServer();
        try {
            String member = System.getProperty("start.member", "");
            Activity screen;
            if (member.isEmpty()) {
                screen = AppDriver.follow(AppDriver.launcher(), 5000);
            } else {
                String[] m = (member + ":F").split(":");
                server.createMember(m[0], m[1], m[0], m[2], 25, "01000000000");
                screen = AppDriver.logIn(m[0], m[1]);
            }
            System.out.println("screen: " + screen.getClass().getName());
            View root = screen.getWindow().getDecorView();
            printTexts(root, "  ");
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view, String indent) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) // hidden, or off the screen (other pages)
            return;
        if (view instanceof TextView text && text.getText().length() > 0)
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + text.getText() + "\"");
        if (view instanceof ViewGroup group)
            for (int i = 0; i < group.getChildCount(); i++)
                printTexts(group.getChildAt(i), indent);
    }
}
