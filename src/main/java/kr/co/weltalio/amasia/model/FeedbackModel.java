package kr.co.weltalio.amasia.model;

import android.content.Context;
import android.graphics.Color;

import java.io.Serializable;

import kr.co.weltalio.amasia.util.AMDateUtil;

/**
 * One message of a customer-service thread ("feedback/{userId}"). A thread is the messages sharing
 * a threadId; "qna" is "Q" for the member's side and "A" for the operator's, "messageType" is
 * "text" or "image" (then message is the image URL) and "type" is the category index chosen in
 * FeedbackChatActivity. Serializable because threads are passed between screens as extras.
 */
public class FeedbackModel implements Serializable {

    /**
     * Category of a thread, by the index of its button in FeedbackChatActivity (type0 .. type9 and
     * type99, the last one "other"). The app has no category texts; the labels below are
     * this class's own.
     */
    public enum FeedbackType {
        TYPE0("Account"), TYPE1("Payment"), TYPE2("Pins"), TYPE3("Chat"), TYPE4("Profile"),
        TYPE5("Members"), TYPE6("Report"), TYPE7("Event"), TYPE8("Error"), TYPE9("Suggestion"),
        TYPE99("Other");

        private final String label;

        FeedbackType(String label) {
            this.label = label;
        }

        /**
         * The category of a button index; an index outside the buttons gives the last, "other".
         */
        public static FeedbackType byInt(int index) {
            FeedbackType[] types = values();
            if (index < 0 || index >= types.length)
                return TYPE99;
            return types[index];
        }

        public String toString(Context context) {
            return label;
        }
    }

    /**
     * State of a thread as its last message shows it: ended, answered by the operator, or still
     * waiting for an answer.
     */
    public enum Status {
        WAITING("Waiting", "#9E9E9E"),
        ANSWERED("Answered", "#FF5A5F"),
        END("Closed", "#616161");

        private final String text;
        private final int textColor;

        Status(String text, String textColor) {
            this.text = text;
            this.textColor = Color.parseColor(textColor);
        }

        public String getText(Context context) {
            return text;
        }

        public int getTextColor() {
            return textColor;
        }

        /**
         * Background resource of the status label. There is no artwork for it, so 0, which leaves
         * the label without a background.
         */
        public int getBackgroundDrawableId() {
            return 0;
        }
    }

    public static final String QNA_QUESTION = "Q";
    public static final String QNA_ANSWER = "A";
    public static final String MESSAGE_TYPE_TEXT = "text";
    public static final String MESSAGE_TYPE_IMAGE = "image";

    private String threadId;
    private String userId;
    private int type;
    private String message;
    private String messageType;
    private String qna;
    private boolean isEnd;
    private String createdAt;

    public FeedbackModel() {
    }

    public FeedbackModel(String threadId, int type, String message, String messageType, String qna) {
        this.threadId = threadId;
        this.type = type;
        this.message = message;
        this.messageType = messageType;
        this.qna = qna;
    }

    /**
     * The operator's greeting shown at the top of a thread: a text answer with the given message,
     * no thread id and the given creation time (null for a new thread).
     */
    public static FeedbackModel createFirstMsg(Context context, String message, String createdAt) {
        FeedbackModel model = new FeedbackModel(null, 0, message, MESSAGE_TYPE_TEXT, QNA_ANSWER);
        model.createdAt = createdAt;
        return model;
    }

    public String getThreadId() {
        return threadId;
    }

    public int getType() {
        return type;
    }

    public String getType(Context context) {
        return FeedbackType.byInt(type).toString(context);
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean hasCreatedAt() {
        return createdAt != null && !createdAt.isEmpty();
    }

    /**
     * Day of creation, e.g. "2021.03.04"; "" without a creation time.
     */
    public String getCreatedDay() {
        return formatCreated("yyyy.MM.dd");
    }

    /**
     * Day and minute of creation, e.g. "2021.03.04 14:05"; "" without a creation time.
     */
    public String getCreatedMins() {
        return formatCreated("yyyy.MM.dd HH:mm");
    }

    private String formatCreated(String pattern) {
        long mills = AMDateUtil.getTimeMills(createdAt);
        return mills == 0 ? "" : AMDateUtil.format(mills, pattern);
    }

    public boolean isQuestion() {
        return QNA_QUESTION.equals(qna);
    }

    /**
     * Anything but an "image" message is text.
     */
    public boolean isText() {
        return !MESSAGE_TYPE_IMAGE.equals(messageType);
    }

    public boolean isEnd() {
        return isEnd;
    }

    public Status getStatus() {
        if (isEnd)
            return Status.END;
        return isQuestion() ? Status.WAITING : Status.ANSWERED;
    }
}
