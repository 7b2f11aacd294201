// eHouse 服务器替身（stand-in of the eHouse server）：房屋接口（楼栋房号、认证房屋、房屋成员、通行权限、访问地址）
package com.obsatro.ehouse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import okhttp3.mockwebserver.MockResponse;

/**
 * 房屋：steward/getUnitList steward/getPropertiesList steward/requestCode steward/checkCode
 * steward/bindPeopleOwner steward/bindPeople steward/selectByUserAndUnit steward/addOrUpdatePeople
 * steward/unbindPeople steward/isQrPass invitation/getCusProList
 */
public class HouseHandlers {

    /** 房屋没有成员 */
    public static final String NO_DATA = "001";
    /** 只有业主可以操作 */
    public static final String NOT_OWNER = "002";
    /** 业主信息与物业登记不符 */
    public static final String OWNER_MISMATCH = "101";
    /** 业主没有添加这位家人/租客 */
    public static final String NOT_A_MEMBER = "005";
    /** 已经认证过这套房屋 */
    public static final String ALREADY_BOUND = "006";
    /** 没有认证房屋 */
    public static final String NOT_CERTIFIED = "800";
    /** 在这个项目没有认证房屋 */
    public static final String NO_PERMISSION = "801";

    private final StubState state;
    private final PropertyState property;

    public HouseHandlers(StubState state, PropertyState property) {
        this.state = state;
        this.property = property;
    }

    public void register(StubDispatcher dispatcher) {
        dispatcher.route("/steward/getUnitList", this::unitList);
        dispatcher.route("/steward/getPropertiesList", this::myHouses);
        dispatcher.route("/steward/requestCode", this::requestCode);
        dispatcher.route("/steward/checkCode", this::checkCode);
        dispatcher.route("/steward/bindPeopleOwner", this::bindOwner);
        dispatcher.route("/steward/bindPeople", this::bindFamilyOrRenter);
        dispatcher.route("/steward/selectByUserAndUnit", this::members);
        dispatcher.route("/steward/addOrUpdatePeople", this::addMember);
        dispatcher.route("/steward/unbindPeople", this::deleteMember);
        dispatcher.route("/steward/isQrPass", this::passPermission);
        dispatcher.route("/invitation/getCusProList", this::visitAddresses);
    }

    /** 项目的楼栋（含单元、房号） */
    private MockResponse unitList(StubRequest request) {
        String projectId = request.field("projectId");
        if (projectId.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "项目不能为空");
        }
        return Results.ok("获取成功", property.buildingsOf(projectId));
    }

    /** 当前用户认证的房屋 */
    private MockResponse myHouses(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        JsonArray list = new JsonArray();
        for (PropertyState.Binding binding : property.bindingsOf(user.id)) {
            list.add(houseJson(binding));
        }
        return Results.ok("获取成功", list);
    }

    /** 业主认证第一步：姓名和手机号须与物业登记的业主一致，验证码发到业主的手机 */
    private MockResponse requestCode(StubRequest request) {
        String name = request.field("name");
        String phone = request.field("phone");
        PropertyState.Owner owner = property.owners.get(request.field("unitId"));
        if (name.isEmpty() || phone.isEmpty() || owner == null) {
            return Results.error(Results.MISSING_PARAM, "请填写业主姓名、手机号并选择房号");
        }
        if (!owner.name.equals(name) || !owner.phone.equals(phone)) {
            return Results.error(OWNER_MISMATCH, "您填写的业主信息与物业登记的不一致，请联系物业服务中心");
        }
        state.issueCode(phone, false);
        JsonObject data = new JsonObject();
        data.addProperty("lostTime", String.valueOf(System.currentTimeMillis() + StubState.CODE_VALID_MILLIS));
        data.addProperty("status", "1");
        data.addProperty("createBy", phone);
        return Results.ok("验证码已发送", data);
    }

    private MockResponse checkCode(StubRequest request) {
        MockResponse refused = state.refuseCode(request.field("phone"), request.field("num"));
        if (refused != null) {
            return refused;
        }
        state.codes.get(request.field("phone")).verified = true;
        return Results.ok("验证成功", "");
    }

    /** 业主认证：验证码须已通过校验，业主信息与物业登记一致 */
    private MockResponse bindOwner(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        String phone = request.field("phone");
        String roomId = request.field("unitId");
        MockResponse refused = state.refuseCode(phone, request.field("num"));
        if (refused != null) {
            return refused;
        }
        PropertyState.Owner owner = property.owners.get(roomId);
        if (!state.codes.get(phone).verified || owner == null || !owner.phone.equals(phone)
                || !owner.name.equals(request.field("name"))) {
            return Results.error(OWNER_MISMATCH, "您填写的业主信息与物业登记的不一致，请联系物业服务中心");
        }
        if (property.binding(user.id, roomId) != null) {
            return Results.error(ALREADY_BOUND, "您已认证过这套房屋");
        }
        state.codes.remove(phone);
        return Results.ok("认证成功", resultJson(bind(user, roomId, "1", owner.name, phone)));
    }

    /** 家人/租客认证：姓名、手机号和身份须与业主添加的房屋成员一致 */
    private MockResponse bindFamilyOrRenter(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        String roomId = request.field("unitId");
        String name = request.field("name");
        String phone = request.field("phone");
        String reviewType = request.field("reviewType");
        if (!property.rooms.containsKey(roomId) || name.isEmpty() || phone.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "请填写姓名、手机号并选择房号");
        }
        PropertyState.Member found = null;
        for (PropertyState.Member member : property.membersOf(roomId)) {
            if (member.custName.equals(name) && member.custPhone.equals(phone) && member.reviewType.equals(reviewType)) {
                found = member;
            }
        }
        if (found == null) {
            return Results.error(NOT_A_MEMBER, "业主还没有添加您为这套房屋的" + PropertyState.reviewTypeName(reviewType));
        }
        if (property.binding(user.id, roomId) != null) {
            return Results.error(ALREADY_BOUND, "您已认证过这套房屋");
        }
        return Results.ok("认证成功", resultJson(bind(user, roomId, reviewType, name, phone)));
    }

    /** 记下认证的房屋，用户成为该项目的认证用户 */
    private PropertyState.Binding bind(StubState.User user, String roomId, String reviewType, String name, String phone) {
        PropertyState.Binding binding = new PropertyState.Binding();
        binding.id = property.nextId("H");
        binding.userId = user.id;
        binding.roomId = roomId;
        binding.reviewType = reviewType;
        binding.custName = name;
        binding.custPhone = phone;
        property.bindings.add(binding);
        String projectId = property.rooms.get(roomId).projectId;
        if (!user.projectIds.contains(projectId)) {
            user.projectIds.add(projectId);
        }
        return binding;
    }

    /** 房屋的成员：业主、认证的家人租客和业主添加的成员；只有认证了这套房屋的用户能看 */
    private MockResponse members(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        String roomId = request.field("unitId");
        PropertyState.Binding mine = property.binding(user.id, roomId);
        if (mine == null) {
            return Results.error(NOT_CERTIFIED, "您还没有认证这套房屋");
        }
        PropertyState.Room room = property.rooms.get(roomId);
        JsonArray peoples = new JsonArray();
        for (PropertyState.Binding binding : property.bindings) {
            if (binding.roomId.equals(roomId)) {
                peoples.add(memberJson(binding.id, binding.userId, binding.custName, binding.custPhone, binding.reviewType, "0"));
            }
        }
        for (PropertyState.Member member : property.membersOf(roomId)) {
            if (!certified(roomId, member.custPhone)) {
                peoples.add(memberJson(member.id, "", member.custName, member.custPhone, member.reviewType, "1"));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("projectName", state.projectName(room.projectId));
        data.addProperty("unitId", roomId);
        data.addProperty("unitName", room.name());
        data.addProperty("reviewType", mine.reviewType);
        data.addProperty("reviewTypeName", PropertyState.reviewTypeName(mine.reviewType));
        data.addProperty("userId", user.id);
        data.addProperty("custName", mine.custName);
        data.addProperty("custPhone", mine.custPhone);
        data.addProperty("peopleSize", String.valueOf(peoples.size()));
        data.add("peoples", peoples);
        return Results.ok("获取成功", data);
    }

    private boolean certified(String roomId, String phone) {
        for (PropertyState.Binding binding : property.bindings) {
            if (binding.roomId.equals(roomId) && binding.custPhone.equals(phone)) return true;
        }
        return false;
    }

    /** 业主添加家人/租客：姓名不能为空，手机号须是11位，不能重复 */
    private MockResponse addMember(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        String roomId = request.field("unitId");
        String name = request.field("custName").trim();
        String phone = request.field("custPhone").trim();
        String reviewType = request.field("reviewType");
        PropertyState.Binding mine = property.binding(user.id, roomId);
        if (mine == null || !mine.reviewType.equals("1")) {
            return Results.error(NOT_OWNER, "只有业主可以添加房屋成员");
        }
        if (name.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "成员姓名不能为空");
        }
        if (!phone.matches("1\\d{10}")) {
            return Results.error(Results.MISSING_PARAM, "手机号码格式不正确");
        }
        if (!reviewType.equals("2") && !reviewType.equals("3")) {
            return Results.error(Results.MISSING_PARAM, "请选择成员身份");
        }
        if (certified(roomId, phone)) {
            return Results.error(ALREADY_BOUND, "该手机号已是房屋成员");
        }
        for (PropertyState.Member member : property.membersOf(roomId)) {
            if (member.custPhone.equals(phone)) {
                return Results.error(ALREADY_BOUND, "该手机号已是房屋成员");
            }
        }
        PropertyState.Member member = new PropertyState.Member();
        member.id = property.nextId("M");
        member.roomId = roomId;
        member.custName = name;
        member.custPhone = phone;
        member.reviewType = reviewType;
        property.members.add(member);
        return Results.ok("添加成功", null);
    }

    /** 业主删除房屋成员（业主本人不能删） */
    private MockResponse deleteMember(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        String id = request.field("id");
        for (PropertyState.Member member : property.membersOf(roomOfMember(id))) {
            if (member.id.equals(id) && isOwner(user, member.roomId)) {
                property.members.remove(member);
                return Results.ok("删除成功", "");
            }
        }
        for (PropertyState.Binding binding : property.bindings) {
            if (binding.id.equals(id) && !binding.reviewType.equals("1") && isOwner(user, binding.roomId)) {
                property.bindings.remove(binding);
                return Results.ok("删除成功", "");
            }
        }
        return Results.error(NOT_OWNER, "只有业主可以删除房屋成员");
    }

    private String roomOfMember(String id) {
        for (PropertyState.Member member : property.members) {
            if (member.id.equals(id)) return member.roomId;
        }
        return "";
    }

    private boolean isOwner(StubState.User user, String roomId) {
        PropertyState.Binding binding = property.binding(user.id, roomId);
        return binding != null && binding.reviewType.equals("1");
    }

    /** 通行权限：须在这个项目认证了房屋 */
    private MockResponse passPermission(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        if (property.bindingsOf(user.id).isEmpty()) {
            return Results.error(NOT_CERTIFIED, "您还没有认证房屋");
        }
        String projectId = request.field("projectId");
        for (PropertyState.Binding binding : property.bindingsOf(user.id)) {
            if (property.rooms.get(binding.roomId).projectId.equals(projectId)) {
                return Results.ok("有通行权限", "");
            }
        }
        return Results.error(NO_PERMISSION, "您在" + state.projectName(projectId) + "没有认证房屋，不能通行");
    }

    /** 访问地址：当前用户认证的房屋（关联单位） */
    private MockResponse visitAddresses(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        JsonArray list = new JsonArray();
        for (PropertyState.Binding binding : property.bindingsOf(user.id)) {
            PropertyState.Room room = property.rooms.get(binding.roomId);
            JsonObject json = new JsonObject();
            json.addProperty("typeAddress", "1");
            json.addProperty("projectId", room.projectId);
            json.addProperty("projectName", state.projectName(room.projectId));
            json.addProperty("buildId", room.building.id);
            json.addProperty("unitId", room.room.id);
            json.addProperty("unitName", state.projectName(room.projectId) + room.name());
            list.add(json);
        }
        return Results.ok("获取成功", list);
    }

    /** HouseBean 的 JSON */
    private JsonObject houseJson(PropertyState.Binding binding) {
        PropertyState.Room room = property.rooms.get(binding.roomId);
        JsonObject json = resultJson(binding);
        json.addProperty("projectName", state.projectName(room.projectId));
        return json;
    }

    /** HouseIdentityResultBean 的 JSON */
    private JsonObject resultJson(PropertyState.Binding binding) {
        JsonObject json = new JsonObject();
        json.addProperty("id", binding.id);
        json.addProperty("userId", binding.userId);
        json.addProperty("unitId", binding.roomId);
        json.addProperty("unitName", property.rooms.get(binding.roomId).name());
        json.addProperty("reviewType", binding.reviewType);
        json.addProperty("reviewTypeName", PropertyState.reviewTypeName(binding.reviewType));
        json.addProperty("custName", binding.custName);
        json.addProperty("custPhone", binding.custPhone);
        json.addProperty("status", "1");
        return json;
    }

    /** HouseMemberBean 的 JSON；身份 reviewType 1/2/3 对应 custIdentity 0/1/2，audit 0 已认证 1 未认证 */
    private static JsonObject memberJson(String id, String userId, String name, String phone, String reviewType, String audit) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("userId", userId);
        json.addProperty("custName", name);
        json.addProperty("custPhone", phone);
        json.addProperty("custIdentity", String.valueOf(Integer.parseInt(reviewType) - 1));
        json.addProperty("reviewType", audit);
        json.addProperty("reviewTypeName", PropertyState.reviewTypeName(reviewType) + (audit.equals("0") ? "" : "（未认证）"));
        json.addProperty("status", "1");
        return json;
    }
}
