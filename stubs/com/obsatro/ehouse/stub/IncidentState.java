// eHouse 服务器替身（stand-in of the eHouse server）：报修、投诉的数据，启动时由 seed-incidents.json 填入
package com.obsatro.ehouse.stub;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 报修、投诉数据：投诉类型、评价模板、维修人员、事件（处理步骤、留言）、点赞记录、上传的图片
 */
public class IncidentState {

    private static final String SEED = "/com/obsatro/ehouse/stub/seed-incidents.json";
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static final String REPAIR = "Repair";
    public static final String COMPLAIN = "Cmplain";

    /** 事件状态 */
    public static final String STATE_ACCEPTED = "0";
    public static final String STATE_FOLLOW = "1";
    public static final String STATE_NOT_PAY = "2";
    public static final String STATE_NO_COMMENT = "3";
    public static final String STATE_COMMENTED = "4";
    public static final String STATE_CANCEL = "5";
    public static final String STATE_UNCONFIRM = "6";

    /** 投诉类型：ComplainTypeModel */
    public static class ComplainType {
        public String id;
        public String busPid;
        public String busName;
    }

    /** 评价项：EvaluateInfo */
    public static class EvaluateItem {
        public String id;
        public String evaluateName;
    }

    /** 一组业务共用的评价模板 */
    public static class Template {
        public List<String> busIds;
        public List<EvaluateItem> items;
    }

    /** 维修人员 */
    public static class Worker {
        public String id;
        public String name;
        public String tel;
    }

    /** 不是本替身账号的邻居（发布人） */
    public static class Neighbour {
        public String id;
        public String name;
    }

    /** 处理步骤：IncidentAppraisalInfo（报修详情） */
    public static class Step {
        public String woStep;
        public String currStep;
        public String deac;
        public String conName;
        public String conTel;
        public long time;
    }

    /** 留言、评价：IncidentAppraisalInfo（投诉详情） */
    public static class Appraisal {
        public String appraisalId;
        public String userId;
        public String individualName;
        public String appraisalVal;
        public String appraisalComment;
        public String appraisalImg;
        public int praiseCount;
        public int daysAgo;
        public long createTime;
    }

    /** 事件（报修或投诉） */
    public static class Incident {
        public String subId;
        public String incidentType;
        public String projectId;
        public String userId;
        public String isPublic;
        public String state;
        public int daysAgo;
        public String subject;
        public String description;
        public String addr;
        public String areaId;
        public String buildId;
        public String businessCode;
        public String imgId;
        public String workerId;
        public String price;
        public String appraisalVal;
        public int upNum;
        public int downNum;
        public List<Appraisal> appraisals;

        public String busId;
        public String custName;
        public String incidentCode;
        public long createTime;
        public long expectedServiceTime;
        public String weekDay;
        public boolean paid;
        public List<Step> steps;

        public boolean isRepair() {
            return REPAIR.equals(incidentType);
        }

        /** 未付的费用（支付、确认后才有） */
        public String notPay() {
            return paid || price == null ? "0" : price;
        }
    }

    private static class Seed {
        String repairBusId;
        String complainBusPid;
        List<ComplainType> complainTypes;
        List<Template> templates;
        List<Worker> workers;
        List<Neighbour> neighbours;
        List<Incident> incidents;
    }

    public String repairBusId;
    public String complainBusPid;
    public final List<ComplainType> complainTypes = new ArrayList<>();
    public final List<Template> templates = new ArrayList<>();
    public final Map<String, Worker> workers = new LinkedHashMap<>();
    public final Map<String, String> neighbourNames = new LinkedHashMap<>();
    /** subId -> 事件 */
    public final Map<String, Incident> incidents = new LinkedHashMap<>();
    /** 今天已点赞/踩过的：userId|objectId|日期 */
    public final Set<String> operated = new HashSet<>();
    /** 上传的图片：路径 -> 内容 */
    public final Map<String, byte[]> images = new LinkedHashMap<>();

    public static IncidentState fromSeed(StubState state) {
        Seed seed = StubState.readSeed(SEED, Seed.class);
        IncidentState incidents = new IncidentState();
        incidents.repairBusId = seed.repairBusId;
        incidents.complainBusPid = seed.complainBusPid;
        incidents.complainTypes.addAll(seed.complainTypes);
        incidents.templates.addAll(seed.templates);
        for (Worker worker : seed.workers) {
            incidents.workers.put(worker.id, worker);
        }
        for (Neighbour neighbour : seed.neighbours) {
            incidents.neighbourNames.put(neighbour.id, neighbour.name);
        }
        long now = System.currentTimeMillis();
        for (Incident incident : seed.incidents) {
            incident.createTime = now - incident.daysAgo * DAY;
            incident.custName = incidents.userName(state, incident.userId);
            incidents.fill(incident);
            if (incident.isRepair()) {
                incident.expectedServiceTime = incident.createTime + DAY;
                incident.weekDay = "";
            }
            incident.paid = STATE_NO_COMMENT.equals(incident.state) || STATE_COMMENTED.equals(incident.state);
            if (incident.appraisals == null) {
                incident.appraisals = new ArrayList<>();
            }
            for (Appraisal appraisal : incident.appraisals) {
                appraisal.createTime = now - appraisal.daysAgo * DAY;
            }
            incident.steps = incidents.replaySteps(incident);
            incidents.incidents.put(incident.subId, incident);
        }
        return incidents;
    }

    /** 业务、编号、标题（投诉的标题是投诉类型） */
    void fill(Incident incident) {
        if (incident.isRepair()) {
            incident.busId = repairBusId;
        } else {
            incident.busId = incident.businessCode;
            incident.subject = complainType(incident.businessCode).busName;
        }
        incident.incidentCode = (incident.isRepair() ? "BX" : "TS") + incident.subId;
        if (incident.imgId == null) {
            incident.imgId = "";
        }
    }

    /** 初始数据的处理步骤：按状态依次走到当前状态 */
    private List<Step> replaySteps(Incident incident) {
        List<Step> steps = new ArrayList<>();
        String[] path = incident.isRepair()
                ? new String[]{STATE_ACCEPTED, STATE_FOLLOW, STATE_UNCONFIRM, STATE_NOT_PAY, STATE_NO_COMMENT, STATE_COMMENTED}
                : new String[]{STATE_ACCEPTED, STATE_FOLLOW, STATE_NO_COMMENT, STATE_COMMENTED};
        long time = incident.createTime;
        if (STATE_CANCEL.equals(incident.state)) {
            steps.add(step(incident, STATE_ACCEPTED, time));
            steps.add(step(incident, STATE_CANCEL, time + 60 * 60 * 1000));
            return steps;
        }
        for (String state : path) {
            steps.add(step(incident, state, time));
            if (state.equals(incident.state)) {
                break;
            }
            time += 60 * 60 * 1000;
        }
        return steps;
    }

    /** 进入某个状态时的处理步骤 */
    public Step step(Incident incident, String state, long time) {
        Step step = new Step();
        Worker worker = incident.workerId == null ? null : workers.get(incident.workerId);
        step.time = time;
        if (STATE_ACCEPTED.equals(state)) {
            step.currStep = "已受理";
            step.deac = incident.isRepair() ? "您的报修已受理，等待派工" : "您的投诉已受理";
        } else if (STATE_FOLLOW.equals(state)) {
            step.currStep = "已委派跟进";
            step.deac = "物业已安排专人处理";
            if (worker != null) {
                step.conName = worker.name;
                step.conTel = worker.tel;
            }
        } else if (STATE_UNCONFIRM.equals(state)) {
            step.currStep = "待确认";
            step.deac = "维修完成，费用" + incident.price + "元，请确认";
        } else if (STATE_NOT_PAY.equals(state)) {
            step.currStep = "待支付";
            step.deac = "请支付维修费用" + incident.price + "元";
        } else if (STATE_NO_COMMENT.equals(state)) {
            step.currStep = "已完成";
            step.deac = incident.isRepair() ? "维修已完成，请评价" : "投诉已处理，请评价";
        } else if (STATE_COMMENTED.equals(state)) {
            step.currStep = "已评价";
        } else if (STATE_CANCEL.equals(state)) {
            step.currStep = "已取消";
        }
        return step;
    }

    /** 进入新状态并记下这一步 */
    public void moveTo(Incident incident, String state) {
        incident.state = state;
        incident.steps.add(step(incident, state, System.currentTimeMillis()));
    }

    public ComplainType complainType(String id) {
        for (ComplainType type : complainTypes) {
            if (type.id.equals(id)) return type;
        }
        return null;
    }

    /** 业务的评价项，没有模板时为 null */
    public List<EvaluateItem> templateOf(String busId) {
        for (Template template : templates) {
            if (template.busIds.contains(busId)) return template.items;
        }
        return null;
    }

    /** 本替身的账号或初始数据中的邻居的名字 */
    public String userName(StubState state, String userId) {
        for (StubState.User user : state.users.values()) {
            if (user.id.equals(userId)) return user.nickName;
        }
        String name = neighbourNames.get(userId);
        return name == null ? "" : name;
    }

    /** 用户能看到的事件：自己的，或自己已认证房屋的项目中公开的 */
    public boolean visibleTo(Incident incident, StubState.User user) {
        return incident.userId.equals(user.id)
                || ("1".equals(incident.isPublic) && user.projectIds.contains(incident.projectId));
    }

    public String nextSubId() {
        return String.format("S%03d", incidents.size() + 201);
    }

    public Appraisal appraisal(String appraisalId) {
        for (Incident incident : incidents.values()) {
            for (Appraisal appraisal : incident.appraisals) {
                if (appraisal.appraisalId.equals(appraisalId)) return appraisal;
            }
        }
        return null;
    }

    public int appraisalCount() {
        int count = 0;
        for (Incident incident : incidents.values()) {
            count += incident.appraisals.size();
        }
        return count;
    }
}
