/*
 * Checks the complaint list and a complaint's detail. The list pages by pull-up, from 10 to 12,
 * and a resolved complaint can be stamped. The detail takes praise for a reply, a new reply and
 * one head praise per day. An empty reply is refused by the screen, and by the server when the use
 * case is run directly against it. Counts changed in the detail return to the list through the
 * detail's result.
 */
package com.obsatro.ehouse.incident;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.incident.complain.ComplainActivity;
import com.obsatro.ehouse.incident.complain.ComplainDetailActivity;
import com.obsatro.ehouse.model.bean.SaveEvaluateInfo;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.AddAppraisalUseCase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The complaint list (load more, praise or stamp) and a complaint's detail (praise others, reply).
 * Choosing a complaint type is run with the complaint's release (ReleaseIncidentTest).
 */
public class ComplaintsTest extends IncidentScreens {

    @Test
    public void theListLoadsMoreTakesAStampAndADetailTakesAPraiseAndAReply() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity complaints = launch(ComplainActivity.class, intentFor(ComplainActivity.class));
        PullToRefreshRecyclerView ptr = view(complaints, R.id.recyclerview_ptr);
        RecyclerView list = ptr.getRefreshableView();
        // The first page holds ten complaints.
        awaitCount(list, 10);
        assertEquals("环境卫生", text(itemView(list, 0), R.id.tv_title_item_complain_list));
        pullUp(ptr);
        // A pull-up loads the next page, two more, for 12 in all.
        awaitCount(list, 12);
        assertEquals("停车管理", text(itemView(list, 10), R.id.tv_title_item_complain_list));
        // Once the 12 are loaded, only pulling from the start remains.
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, ptr.getMode());

        View parking = itemView(list, 2);
        assertEquals("消防通道经常被私家车占用", text(parking, R.id.tv_description_item_complain_list));
        tap(parking.findViewById(R.id.tv_stamp_item_complain_list));
        awaitToast("踩成功");
        // The stamp count on that row rises from 1 to 2 after the server accepts it.
        assertEquals("2", text(itemView(list, 2), R.id.tv_stamp_item_complain_list));

        tap(itemView(list, 1));
        Activity detail = launchNext(ComplainDetailActivity.class);
        RecyclerView replies = view(detail, R.id.recyclerview);
        // Rows are the complaint head at 0 followed by its replies, three rows in all here.
        awaitCount(replies, 3);
        assertEquals("晚上十点后楼上还在装修", text(itemView(replies, 0), R.id.tv_description_complain_detail_head));
        assertEquals("同感，晚上太吵了", text(itemView(replies, 1), R.id.tv_complain_item_complain_detail_adapter));
        assertEquals("2票赞同", text(itemView(replies, 1), R.id.tv_approval_number_item_complain_detail_adapter));
        tap(itemView(replies, 1).findViewById(R.id.iv_praise_item_complain_detail_adapter));
        awaitToast("点赞成功");
        // Praising a reply raises its approval from 2 to 3 votes.
        assertEquals("3票赞同", text(itemView(replies, 1), R.id.tv_approval_number_item_complain_detail_adapter));

        ((EditText) view(detail, R.id.ed_comment)).setText("物业已经在处理了吗");
        tap(detail, R.id.btn_submit);
        awaitCount(replies, 4);
        // A submitted reply is appended as the last row, the input is cleared and the head's
        // comment count becomes 3.
        assertEquals("物业已经在处理了吗", text(itemView(replies, 3), R.id.tv_complain_item_complain_detail_adapter));
        assertEquals("", ((EditText) view(detail, R.id.ed_comment)).getText().toString());
        assertEquals("3", text(itemView(replies, 0), R.id.tv_comment_complain_detail_head));

        detail.finish();
        // Returning the detail's result updates the list row's comment count to 3 without
        // reloading the page.
        returnResult(complaints, detail);
        assertEquals("3", text(itemView(list, 1), R.id.tv_comment_item_complain_list));
    }

    @Test
    public void aSecondPraiseTheSameDayAndAnEmptyReplyAreRefused() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity complaints = launch(ComplainActivity.class, intentFor(ComplainActivity.class));
        RecyclerView list = list(complaints);
        awaitCount(list, 10);
        // Row 0 is an open complaint, so its stamp control is not shown.
        assertFalse("an open complaint cannot be stamped", itemView(list, 0).findViewById(R.id.tv_stamp_item_complain_list).isShown());

        tap(itemView(list, 0));
        Activity detail = launchNext(ComplainDetailActivity.class);
        RecyclerView replies = view(detail, R.id.recyclerview);
        // Only the head row is awaited, since the test uses nothing else from this complaint's
        // detail.
        awaitCount(replies, 1);
        tap(itemView(replies, 0).findViewById(R.id.tv_praise_complain_detail_head));
        awaitToast("点赞成功");
        assertEquals("1", text(itemView(replies, 0), R.id.tv_praise_complain_detail_head));
        tap(itemView(replies, 0).findViewById(R.id.tv_praise_complain_detail_head));
        awaitToast("今天已经评价过了，明天再来吧");
        // The second head praise on the same day is refused, and the count stays at 1.
        assertEquals("1", text(itemView(replies, 0), R.id.tv_praise_complain_detail_head));

        EditText comment = view(detail, R.id.ed_comment);
        // Submit is enabled only while the reply field holds text; clearing it disables submit
        // again.
        assertFalse(view(detail, R.id.btn_submit).isEnabled());
        comment.setText("好");
        assertTrue(view(detail, R.id.btn_submit).isEnabled());
        comment.setText("");
        assertFalse(view(detail, R.id.btn_submit).isEnabled());

        // the server refuses an empty reply too
        AddAppraisalUseCase reply = new AddAppraisalUseCase(component().threadExecutor(), component().postExecutionThread(),
                component().retrofitHelper(), new Gson(), "S101", "WOS101", "CT01-EVALUATE", "cmplain", true);
        // A single space is sent; the server answers with error code 104.
        reply.setAppraisalComment(" ");
        reply.setSaveEvaluateInfoList(Collections.singletonList(new SaveEvaluateInfo("E11", "5")));
        Result<String> refused = new Result<>();
        // Result collects the use case's outcome; await blocks until the error arrives.
        reply.execute(refused);
        assertEquals("104", ((ApiException) refused.await().error).getErrorCode());
    }
}
