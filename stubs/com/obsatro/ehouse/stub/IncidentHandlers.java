// eHouse 服务器替身（stand-in of the eHouse server）：报修、投诉的接口（列表、发布、详情、操作、点赞、留言评价、图片上传）
package com.obsatro.ehouse.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * 报修、投诉：steward/checkPermission incident/getIncidentList incident/insertIncidentNew
 * incident/getIncidentNewOrderEngine incident/getIncident incident/getBuss orderEngine/doOperate
 * appraisal/addOperating appraisal/getEvaluateTemplate appraisal/insertSubAppraisal upload/image。
 * orderEngine/doOperate、appraisal/getEvaluateTemplate、appraisal/insertSubAppraisal 与服务订阅共用：
 * 不是报修、投诉（或它们的业务）时答 null，交给后注册的接口
 */
public class IncidentHandlers {

    /** 操作失败（点赞、踩的对象不存在） */
    public static final String OPERATION_FAIL = "105";
    /** 事件不存在 */
    public static final String NOT_FOUND = "106";
    /** 当前状态不能做这个操作 */
    public static final String INVALID_OPERATION = "107";
    /** 没有发布权限（没有认证房屋），客户端引导去认证 */
    public static final String NO_PERMISSION = "800";

    /** 上传成功（上传接口的 StatusCode） */
    public static final String UPLOAD_OK = "200";
    public static final String UPLOAD_FAIL = "400";

    /** 详情页按钮类型（ButtonInfo.buttonType） */
    private static final String BUTTON_OPERATE = "01";
    private static final String BUTTON_PAY = "02";
    private static final String BUTTON_EVALUATE = "03";
    private static final String BUTTON_CANCEL = "05";
    /** 服务器执行的操作（operateId） */
    private static final String OPERATE_CONFIRM = "confirm";
    private static final String OPERATE_CANCEL = "cancel";

    private static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

    private final StubState state;
    private final IncidentState incidents;
    private StubDispatcher dispatcher;

    public IncidentHandlers(StubState state) {
        this.state = state;
        this.incidents = IncidentState.fromSeed(state);
    }

    public void register(StubDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        dispatcher.route("/steward/checkPermission", this::checkPermission);
        dispatcher.route("/incident/getIncidentList", this::incidentList);
        dispatcher.route("/incident/insertIncidentNew", this::release);
        dispatcher.route("/incident/getIncidentNewOrderEngine", this::detail);
        dispatcher.route("/incident/getIncident", this::detail);
        dispatcher.route("/incident/getBuss", this::complainTypes);
        dispatcher.route("/orderEngine/doOperate", this::operate);
        dispatcher.route("/appraisal/addOperating", this::praiseOrStamp);
        dispatcher.route("/appraisal/getEvaluateTemplate", this::evaluateTemplate);
        dispatcher.route("/appraisal/insertSubAppraisal", this::addAppraisal);
        dispatcher.route("/upload/image", this::uploadImage);
    }

    /** 发布报修、投诉的权限：在该项目有认证的房屋 */
    private MockResponse checkPermission(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        if (!user.projectIds.contains(request.field("projectId"))) {
            return Results.error(NO_PERMISSION, "您还没有认证房屋");
        }
        return Results.ok("有发布权限", "1");
    }

    /** 用户能看到的报修或投诉，新的在前，分页 */
    private MockResponse incidentList(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        String type = request.field("incidentType");
        int pageNo = StubState.toInt(request.field("pageNo"));
        int pageSize = StubState.toInt(request.field("pageSize"));
        if (!IncidentState.REPAIR.equals(type) && !IncidentState.COMPLAIN.equals(type)) {
            return Results.error(Results.MISSING_PARAM, "事件类型错误");
        }
        if (pageNo < 1 || pageSize < 1) {
            return Results.error(Results.MISSING_PARAM, "分页参数错误");
        }
        List<IncidentState.Incident> list = new ArrayList<>();
        for (IncidentState.Incident incident : incidents.incidents.values()) {
            if (incident.incidentType.equals(type) && incidents.visibleTo(incident, user)) {
                list.add(incident);
            }
        }
        Collections.sort(list, new Comparator<IncidentState.Incident>() {
            @Override
            public int compare(IncidentState.Incident a, IncidentState.Incident b) {
                return Long.compare(b.createTime, a.createTime);
            }
        });
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(list.size(), pageNo * pageSize); i++) {
            page.add(infoJson(list.get(i), user, request.baseUrl()));
        }
        return Results.ok("获取成功", page);
    }

    /** 发布：报修要标题和期望服务时间，投诉要投诉类型；描述、地址、图片都要有；只能发到已认证房屋的项目 */
    private MockResponse release(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        IncidentState.Incident incident = new IncidentState.Incident();
        incident.incidentType = request.field("incidentType");
        if (!IncidentState.REPAIR.equals(incident.incidentType) && !IncidentState.COMPLAIN.equals(incident.incidentType)) {
            return Results.error(Results.MISSING_PARAM, "事件类型错误");
        }
        if (incident.isRepair()) {
            incident.subject = request.field("subject").trim();
            if (incident.subject.isEmpty()) {
                return Results.error(Results.MISSING_PARAM, "标题不能为空");
            }
            try {
                incident.expectedServiceTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                        .parse(request.field("expectedServiceTime")).getTime();
            } catch (ParseException e) {
                return Results.error(Results.MISSING_PARAM, "期望服务时间错误");
            }
            incident.weekDay = request.field("weekDay");
        } else {
            incident.businessCode = request.field("businessCode");
            if (incidents.complainType(incident.businessCode) == null) {
                return Results.error(Results.MISSING_PARAM, "投诉类型错误");
            }
        }
        incident.description = request.field("description").trim();
        if (incident.description.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "描述不能为空");
        }
        incident.addr = request.field("addr");
        if (incident.addr.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "地址不能为空");
        }
        incident.imgId = request.field("imgId");
        if (!incidents.images.containsKey(imagePath(incident.imgId))) {
            return Results.error(Results.MISSING_PARAM, "图片未上传");
        }
        incident.projectId = request.field("projectId");
        if (!user.projectIds.contains(incident.projectId)) {
            return Results.error(NO_PERMISSION, "您在该项目没有认证房屋");
        }
        incident.subId = incidents.nextSubId();
        incident.userId = user.id;
        incident.custName = user.nickName;
        incident.areaId = request.field("areaId");
        incident.buildId = request.field("buildId");
        incident.isPublic = "1".equals(request.field("isreleasepublicarea")) ? "1" : "0";
        incident.createTime = System.currentTimeMillis();
        incident.appraisals = new ArrayList<>();
        incident.steps = new ArrayList<>();
        incidents.fill(incident);
        incidents.moveTo(incident, IncidentState.STATE_ACCEPTED);
        incidents.incidents.put(incident.subId, incident);
        return Results.ok("发布成功", incident.subId);
    }

    /** 事件详情：基本信息、处理步骤（报修）或留言（投诉）、当前用户可做的操作 */
    private MockResponse detail(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        IncidentState.Incident incident = incidents.incidents.get(request.field("subId"));
        if (incident == null || !incidents.visibleTo(incident, user)) {
            return Results.error(NOT_FOUND, "事件不存在");
        }
        JsonObject data = new JsonObject();
        data.add("subscribes", subscribeJson(incident, user, request.baseUrl()));
        JsonArray appraisal = new JsonArray();
        if (incident.isRepair()) {
            for (int i = 0; i < incident.steps.size(); i++) {
                appraisal.add(stepJson(incident.steps.get(i), i + 1));
            }
        } else {
            for (IncidentState.Appraisal item : incident.appraisals) {
                appraisal.add(appraisalJson(item, request.baseUrl()));
            }
        }
        data.add("appraisal", appraisal);
        data.add("buttons", buttonsJson(incident, user));
        return Results.ok("获取成功", data);
    }

    /** 投诉类型：属于该上级业务的 */
    private MockResponse complainTypes(StubRequest request) {
        String busPid = request.field("busPid");
        JsonArray list = new JsonArray();
        for (IncidentState.ComplainType type : incidents.complainTypes) {
            if (type.busPid.equals(busPid)) {
                JsonObject json = new JsonObject();
                json.addProperty("id", type.id);
                json.addProperty("busName", type.busName);
                list.add(json);
            }
        }
        return Results.ok("获取成功", list);
    }

    /** 详情页的操作（确认、取消）：只有发布人、只在当前状态有这个按钮时可做 */
    private MockResponse operate(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        IncidentState.Incident incident = incidents.incidents.get(request.field("subscribeId"));
        if (incident == null) {
            return null;
        }
        if (!incidents.visibleTo(incident, user)) {
            return Results.error(NOT_FOUND, "事件不存在");
        }
        String operateId = request.field("operateId");
        boolean offered = false;
        for (String[] button : buttons(incident, user)) {
            if (button[0].equals(operateId) && (BUTTON_OPERATE.equals(button[2]) || BUTTON_CANCEL.equals(button[2]))) {
                offered = true;
            }
        }
        if (!offered) {
            return Results.error(INVALID_OPERATION, "当前状态不能进行该操作");
        }
        if (OPERATE_CANCEL.equals(operateId)) {
            incidents.moveTo(incident, IncidentState.STATE_CANCEL);
            return Results.ok("操作成功", "订单已取消");
        }
        if ("0".equals(incident.notPay()) || Double.parseDouble(incident.notPay()) <= 0) {
            incident.paid = true;
            incidents.moveTo(incident, IncidentState.STATE_NO_COMMENT);
        } else {
            incidents.moveTo(incident, IncidentState.STATE_NOT_PAY);
        }
        return Results.ok("操作成功", "已确认");
    }

    /** 点赞、踩（事件或留言）：每人每天对同一对象一次；答操作后的数量，今天已操作过答 "0" */
    private MockResponse praiseOrStamp(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        String objectId = request.field("objectId");
        String operating = request.field("operating");
        if (!"up".equals(operating) && !"down".equals(operating)) {
            return Results.error(OPERATION_FAIL, "操作类型错误");
        }
        IncidentState.Incident incident = incidents.incidents.get(objectId);
        IncidentState.Appraisal appraisal = incidents.appraisal(objectId);
        if ((incident == null || !incidents.visibleTo(incident, user)) && (appraisal == null || !"up".equals(operating))) {
            return Results.error(OPERATION_FAIL, "操作对象不存在");
        }
        String key = user.id + "|" + objectId + "|" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        if (!incidents.operated.add(key)) {
            return Results.ok("今天已经操作过了", "0");
        }
        int count;
        if (incident != null) {
            count = "up".equals(operating) ? ++incident.upNum : ++incident.downNum;
        } else {
            count = ++appraisal.praiseCount;
        }
        return Results.ok("操作成功", String.valueOf(count));
    }

    /** 业务的评价模板（报修、投诉的业务） */
    private MockResponse evaluateTemplate(StubRequest request) {
        List<IncidentState.EvaluateItem> items = incidents.templateOf(request.field("busId"));
        if (items == null) {
            return null;
        }
        JsonArray list = new JsonArray();
        for (IncidentState.EvaluateItem item : items) {
            JsonObject json = new JsonObject();
            json.addProperty("id", item.id);
            json.addProperty("evaluateName", item.evaluateName);
            list.add(json);
        }
        return Results.ok("获取成功", list);
    }

    /**
     * 评价、留言：evaluates 是该业务评价模板每一项的分数（1 到 5）。
     * 投诉（cmplain）：任何能看到的人都可留言，留言不能为空；
     * 报修：只有发布人、只在待评价时可评价，评价后为已评价，星级为各项的平均分
     */
    private MockResponse addAppraisal(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        IncidentState.Incident incident = incidents.incidents.get(request.field("subId"));
        if (incident == null) {
            return null;
        }
        if (!incidents.visibleTo(incident, user)) {
            return Results.error(NOT_FOUND, "事件不存在");
        }
        List<IncidentState.EvaluateItem> items = incidents.templateOf(incident.busId);
        List<JsonObject> evaluates;
        try {
            evaluates = new Gson().fromJson(request.field("evaluates"), new TypeToken<List<JsonObject>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            evaluates = null;
        }
        if (evaluates == null || items == null || evaluates.size() != items.size()) {
            return Results.error(Results.MISSING_PARAM, "请为每一项评分");
        }
        int total = 0;
        for (IncidentState.EvaluateItem item : items) {
            int value = 0;
            for (JsonObject evaluate : evaluates) {
                if (evaluate.has("id") && item.id.equals(evaluate.get("id").getAsString()) && evaluate.has("evaluateVal")) {
                    value = StubState.toInt(evaluate.get("evaluateVal").getAsString());
                }
            }
            if (value < 1 || value > 5) {
                return Results.error(Results.MISSING_PARAM, "请为每一项评分");
            }
            total += value;
        }
        String comment = request.field("appraisalComment").trim();
        boolean complain = "cmplain".equals(request.field("appraisalType"));
        if (complain) {
            if (comment.isEmpty()) {
                return Results.error(Results.MISSING_PARAM, "留言不能为空");
            }
        } else {
            if (!incident.userId.equals(user.id) || !IncidentState.STATE_NO_COMMENT.equals(incident.state)) {
                return Results.error(INVALID_OPERATION, "当前状态不能评价");
            }
        }
        IncidentState.Appraisal appraisal = new IncidentState.Appraisal();
        appraisal.appraisalId = String.format("A%03d", incidents.appraisalCount() + 101);
        appraisal.userId = user.id;
        appraisal.individualName = user.nickName;
        appraisal.appraisalVal = String.valueOf(Math.round((float) total / items.size()));
        appraisal.appraisalComment = comment;
        appraisal.appraisalImg = request.field("appraisalImg");
        appraisal.createTime = System.currentTimeMillis();
        incident.appraisals.add(appraisal);
        if (complain) {
            return Results.ok("留言成功", "");
        }
        incident.appraisalVal = appraisal.appraisalVal;
        incidents.moveTo(incident, IncidentState.STATE_COMMENTED);
        return Results.ok("评价成功", "");
    }

    /** 图片上传（multipart，文件在 file 部分）：存下图片，答它的地址；应答是上传接口的格式 */
    private MockResponse uploadImage(StubRequest request) {
        String contentType = request.recorded().getHeader("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        String fileName = null;
        byte[] content = null;
        if (contentType != null && contentType.startsWith("multipart/form-data") && at >= 0) {
            String boundary = "--" + contentType.substring(at + "boundary=".length()).replace("\"", "").trim();
            String body = new String(request.recorded().getBody().readByteArray(), ISO_8859_1);
            for (String part : body.split(Pattern.quote(boundary))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) continue;
                String headers = part.substring(0, headerEnd);
                if (!headers.contains("name=\"file\"") || !headers.contains("filename=\"")) continue;
                int nameStart = headers.indexOf("filename=\"") + "filename=\"".length();
                fileName = headers.substring(nameStart, headers.indexOf('"', nameStart));
                String data = part.substring(headerEnd + 4);
                if (data.endsWith("\r\n")) {
                    data = data.substring(0, data.length() - 2);
                }
                content = data.getBytes(ISO_8859_1);
            }
        }
        if (fileName == null || fileName.isEmpty() || content.length == 0) {
            return uploadResult(UPLOAD_FAIL, "没有上传的图片", null);
        }
        final byte[] image = content;
        String path = "upload/images/" + (incidents.images.size() + 1) + "-" + fileName;
        incidents.images.put(path, image);
        dispatcher.route("/" + path, new StubDispatcher.Handler() {
            @Override
            public MockResponse handle(StubRequest r) {
                return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(image));
            }
        });
        JsonObject data = new JsonObject();
        data.addProperty("ImgName", fileName);
        data.addProperty("TempPath", request.baseUrl() + path);
        return uploadResult(UPLOAD_OK, "", data);
    }

    private static MockResponse uploadResult(String statusCode, String message, JsonObject data) {
        JsonObject json = new JsonObject();
        json.addProperty("StatusCode", statusCode);
        json.addProperty("Message", message);
        if (data != null) {
            json.add("Data", data);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toString());
    }

    /** 图片地址（上传时答的 TempPath）中的存放路径 */
    private static String imagePath(String url) {
        int at = url.indexOf("upload/images/");
        return at < 0 ? url : url.substring(at);
    }

    /** 详情页按钮：{operateId, operateName, buttonType, buttonColour}，只给发布人 */
    private List<String[]> buttons(IncidentState.Incident incident, StubState.User user) {
        List<String[]> buttons = new ArrayList<>();
        if (!incident.userId.equals(user.id) || !incident.isRepair()) {
            return buttons;
        }
        if (IncidentState.STATE_ACCEPTED.equals(incident.state)) {
            buttons.add(new String[]{OPERATE_CANCEL, "取消报修", BUTTON_CANCEL, "0"});
        } else if (IncidentState.STATE_UNCONFIRM.equals(incident.state)) {
            buttons.add(new String[]{OPERATE_CANCEL, "取消报修", BUTTON_CANCEL, "0"});
            buttons.add(new String[]{OPERATE_CONFIRM, "确认完成", BUTTON_OPERATE, "1"});
        } else if (IncidentState.STATE_NOT_PAY.equals(incident.state)) {
            buttons.add(new String[]{"pay", "去支付", BUTTON_PAY, "1"});
        } else if (IncidentState.STATE_NO_COMMENT.equals(incident.state)) {
            buttons.add(new String[]{"evaluate", "去评价", BUTTON_EVALUATE, "1"});
        }
        return buttons;
    }

    private JsonArray buttonsJson(IncidentState.Incident incident, StubState.User user) {
        JsonArray list = new JsonArray();
        for (String[] button : buttons(incident, user)) {
            JsonObject json = new JsonObject();
            json.addProperty("operateId", button[0]);
            json.addProperty("operateName", button[1]);
            json.addProperty("buttonType", button[2]);
            json.addProperty("buttonColour", button[3]);
            list.add(json);
        }
        return list;
    }

    /** 列表项：IncidentInfo */
    private JsonObject infoJson(IncidentState.Incident incident, StubState.User user, String baseUrl) {
        IncidentState.Worker worker = incident.workerId == null ? null : incidents.workers.get(incident.workerId);
        JsonObject json = new JsonObject();
        json.addProperty("subId", incident.subId);
        json.addProperty("busId", incident.busId);
        json.addProperty("incidentId", incident.subId);
        json.addProperty("subject", incident.subject);
        json.addProperty("incidentCode", incident.incidentCode);
        json.addProperty("expectedServiceTime", incident.isRepair() ? formatTime(incident.expectedServiceTime) : "");
        json.addProperty("businessCode", incident.businessCode);
        json.addProperty("description", incident.description);
        json.addProperty("addr", incident.addr);
        json.addProperty("subscribeTime", String.valueOf(lastStepTime(incident)));
        json.addProperty("incidentState", incident.state);
        json.addProperty("imgId", imageUrl(incident, baseUrl));
        json.addProperty("upNum", String.valueOf(incident.upNum));
        json.addProperty("downNum", String.valueOf(incident.downNum));
        json.addProperty("appraisalNum", String.valueOf(incident.appraisals.size()));
        json.addProperty("appraisalVal", incident.appraisalVal == null ? "0" : incident.appraisalVal);
        json.addProperty("headPhoto", worker == null ? "" : baseUrl + "images/worker/" + worker.id + ".png");
        json.addProperty("userName", worker == null ? "物业" : worker.name);
        json.addProperty("subscribeCode", incident.incidentCode);
        json.addProperty("custName", incident.custName);
        json.addProperty("weekDay", incident.weekDay == null ? "" : incident.weekDay);
        json.addProperty("isSelfOrder", incident.userId.equals(user.id) ? "1" : "0");
        json.addProperty("isNewCreate", "0");
        return json;
    }

    /** 详情的基本信息：IncidentDetaiSubscribelBean */
    private JsonObject subscribeJson(IncidentState.Incident incident, StubState.User user, String baseUrl) {
        IncidentState.Worker worker = incident.workerId == null ? null : incidents.workers.get(incident.workerId);
        JsonObject json = new JsonObject();
        json.addProperty("id", incident.subId);
        json.addProperty("busId", incident.busId);
        json.addProperty("incidentCode", incident.incidentCode);
        json.addProperty("areaId", incident.areaId);
        json.addProperty("subId", incident.subId);
        json.addProperty("subject", incident.subject);
        json.addProperty("description", incident.description);
        json.addProperty("expectedServiceTime", incident.isRepair() ? String.valueOf(incident.expectedServiceTime) : "");
        json.addProperty("createTime", String.valueOf(incident.createTime));
        json.addProperty("businessCode", incident.businessCode);
        json.addProperty("businessName", incident.isRepair() ? "报修" : incident.subject);
        json.addProperty("addr", incident.addr);
        json.addProperty("incidentType", incident.incidentType);
        json.addProperty("incidentState", StubState.toInt(incident.state));
        json.addProperty("payPrice", incident.price == null ? "0" : incident.price);
        json.addProperty("notPay", incident.notPay());
        json.addProperty("imgId", imageUrl(incident, baseUrl));
        json.addProperty("appraisalNum", incident.appraisals.size());
        json.addProperty("upnum", incident.upNum);
        json.addProperty("downnum", incident.downNum);
        json.addProperty("isreleasepublicarea", StubState.toInt(incident.isPublic));
        json.addProperty("grade", StubState.toInt(incident.appraisalVal == null ? "0" : incident.appraisalVal));
        json.addProperty("busStepId", incident.busId + "-EVALUATE");
        json.addProperty("cusName", incident.custName);
        json.addProperty("contactVal", worker == null ? "" : worker.tel);
        json.addProperty("actualId", "PAY" + incident.subId);
        json.addProperty("createBy", incident.userId);
        json.addProperty("isSelfOrder", incident.userId.equals(user.id) ? "1" : "0");
        json.addProperty("weekDay", incident.weekDay == null ? "" : incident.weekDay);
        json.addProperty("vendor", "和园物业");
        json.addProperty("contactTel", "4008000000");
        json.addProperty("woId", "WO" + incident.subId);
        return json;
    }

    /** 处理步骤：IncidentAppraisalInfo */
    private static JsonObject stepJson(IncidentState.Step step, int index) {
        JsonObject json = new JsonObject();
        json.addProperty("woStep", String.valueOf(index));
        json.addProperty("currStep", step.currStep);
        json.addProperty("stepName", step.currStep);
        json.addProperty("processTime", String.valueOf(step.time));
        json.addProperty("createTime", formatTime(step.time));
        JsonObject desc = new JsonObject();
        desc.addProperty("deac", step.deac);
        desc.addProperty("conName", step.conName);
        desc.addProperty("conTel", step.conTel);
        json.add("desc", desc);
        return json;
    }

    /** 留言：IncidentAppraisalInfo */
    private static JsonObject appraisalJson(IncidentState.Appraisal appraisal, String baseUrl) {
        JsonObject json = new JsonObject();
        json.addProperty("appraisalId", appraisal.appraisalId);
        json.addProperty("individualName", appraisal.individualName);
        json.addProperty("appraisalVal", appraisal.appraisalVal);
        json.addProperty("appraisalComment", appraisal.appraisalComment);
        json.addProperty("appraisalImg", appraisal.appraisalImg);
        json.addProperty("createTime", formatTime(appraisal.createTime));
        json.addProperty("headImg", baseUrl + "images/head/" + appraisal.userId + ".png");
        json.addProperty("appraisalCount", String.valueOf(appraisal.praiseCount));
        return json;
    }

    /** 初始数据的事件没有上传的图片：答 images/ 下的占位图 */
    private static String imageUrl(IncidentState.Incident incident, String baseUrl) {
        return incident.imgId.isEmpty() ? baseUrl + "images/incident/" + incident.subId + ".jpg" : incident.imgId;
    }

    private static long lastStepTime(IncidentState.Incident incident) {
        return incident.steps.get(incident.steps.size() - 1).time;
    }

    private static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
