// eHouse 服务器替身（stand-in of the eHouse server）：物业服务的数据，启动时由 seed-property.json 填入
package com.obsatro.ehouse.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 物业服务数据：区域树、楼栋房号、物业登记的业主、已认证的房屋、房屋成员、账单和缴费订单、访客邀请、公告、管家、物业图表和点赞
 */
public class PropertyState {

    private static final String SEED = "/com/obsatro/ehouse/stub/seed-property.json";

    /** 区域（国家、省、市、区）：AreaInfo */
    public static class Area {
        public String id;
        public String pid;
        public String type;
        public String buildCode;
        public String buildName;
    }

    /** 楼栋、单元、房号（level 2、3、4）：HouseBuildingBean */
    public static class Building {
        public String projectId;
        public String id;
        public String name;
        public String level;
        public List<Building> children;
    }

    /** 物业登记的业主 */
    public static class Owner {
        public String roomId;
        public String name;
        public String phone;
    }

    /** 用户已认证的房屋；reviewType 1 业主 2 家人 3 租客 */
    public static class Binding {
        public String id;
        public String userId;
        public String roomId;
        public String reviewType;
        public String custName;
        public String custPhone;
    }

    /** 业主添加的房屋成员；reviewType 2 家人 3 租客 */
    public static class Member {
        public String id;
        public String roomId;
        public String custName;
        public String custPhone;
        public String reviewType;
    }

    /** 一个月的物业账单 */
    public static class Bill {
        public String roomId;
        public String month;
        public boolean paid;
        public List<Fee> fees;
    }

    /** 账单的一项费用：BillDetailsBean */
    public static class Fee {
        public String feeTypeName;
        public String paymentAmount;
    }

    /** 缴费订单：一套房屋的几个月的账单（在我的订单里查看） */
    public static class BillOrder extends PersonalState.Order {
        public String roomId;
        public List<String> months;
    }

    /** 访客邀请：来访时间 subTime 为 yyyy-MM-dd HH:mm，当天有效 */
    public static class Invitation {
        public String id;
        public String userId;
        public String roomId;
        public String guest;
        public String guestPhone;
        public String subTime;
        public String qrNum;
    }

    /** 公告：category 01 物业公告 02 便民信息；announcementType 01 所有用户 02 只给住户；createTime 为 yyyy-MM-dd HH:mm */
    public static class Notice {
        public String id;
        public String projectId;
        public String category;
        public String title;
        public String content;
        public String publisher;
        public String createTime;
        public String announcementType;
        public String announcementName;
        public String importantDegree;
        public int reader;
    }

    /** 管家：服务项目中的几栋楼 */
    public static class Steward {
        public String id;
        public String projectId;
        public List<String> buildingIds;
        public String name;
        public String content;
        public String telephone;
        public String wechatid;
        public String sex;
        public String imgUrl;
    }

    /** 物业图表中的物业人员（PropertyPersonalBean），typeId 1 安全 2 保洁 3 设备 4 服务 */
    public static class PropertyPerson {
        public String id;
        public String projectId;
        public String typeId;
        public String userName;
        public String occupation;
        public String origin;
        public String profile;
        public int pointPraise;
    }

    /** 一个项目一类物业数据的图表：标签云，折线图两条线（按月），或柱形图 */
    public static class PropertyChart {
        public String projectId;
        public String typeId;
        public List<String> labels;
        public List<String> chart1;
        public List<String> chart2;
        public List<Bar> bars;
    }

    /** 柱形图的一组：PropertyBarChartDataBean */
    public static class Bar {
        public String facilitiesType;
        public int historicHigh;
        public int currentValue;
    }

    /** 一个房号和它所在的项目、楼栋、单元 */
    public static class Room {
        public final String projectId;
        public final Building building;
        public final Building unit;
        public final Building room;

        Room(String projectId, Building building, Building unit, Building room) {
            this.projectId = projectId;
            this.building = building;
            this.unit = unit;
            this.room = room;
        }

        /** 如 "1栋1单元101" */
        public String name() {
            return building.name + unit.name + room.name;
        }
    }

    private static class Seed {
        List<Area> areas;
        Map<String, String> projectAreas;
        Map<String, String> serviceNumbers;
        List<Building> buildings;
        List<Owner> owners;
        List<Binding> bindings;
        List<Member> members;
        List<Bill> bills;
        List<Invitation> invitations;
        List<Notice> notices;
        List<Steward> stewards;
        List<PropertyPerson> propertyPersons;
        List<PropertyChart> propertyCharts;
    }

    public final List<Area> areas = new ArrayList<>();
    /** 项目id -> 所在区的id */
    public final Map<String, String> projectAreas = new LinkedHashMap<>();
    /** 项目id -> 物业服务电话 */
    public final Map<String, String> serviceNumbers = new LinkedHashMap<>();
    public final List<Building> buildings = new ArrayList<>();
    /** 房号id -> 房号 */
    public final Map<String, Room> rooms = new LinkedHashMap<>();
    /** 房号id -> 物业登记的业主 */
    public final Map<String, Owner> owners = new LinkedHashMap<>();
    public final List<Binding> bindings = new ArrayList<>();
    public final List<Member> members = new ArrayList<>();
    public final List<Bill> bills = new ArrayList<>();
    public final List<BillOrder> billOrders = new ArrayList<>();
    public final List<Invitation> invitations = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Steward> stewards = new ArrayList<>();
    public final List<PropertyPerson> propertyPersons = new ArrayList<>();
    public final List<PropertyChart> propertyCharts = new ArrayList<>();
    /** "用户id|人员id" -> 最近一次点赞的日期 yyyy-MM-dd */
    public final Map<String, String> praises = new LinkedHashMap<>();
    private int nextId = 1000;

    public static PropertyState fromSeed() {
        Seed seed = StubState.readSeed(SEED, Seed.class);
        PropertyState state = new PropertyState();
        state.areas.addAll(seed.areas);
        state.projectAreas.putAll(seed.projectAreas);
        state.serviceNumbers.putAll(seed.serviceNumbers);
        state.buildings.addAll(seed.buildings);
        for (Building building : seed.buildings) {
            for (Building unit : building.children) {
                for (Building room : unit.children) {
                    state.rooms.put(room.id, new Room(building.projectId, building, unit, room));
                }
            }
        }
        for (Owner owner : seed.owners) {
            state.owners.put(owner.roomId, owner);
        }
        state.bindings.addAll(seed.bindings);
        state.members.addAll(seed.members);
        state.bills.addAll(seed.bills);
        state.invitations.addAll(seed.invitations);
        state.notices.addAll(seed.notices);
        state.stewards.addAll(seed.stewards);
        state.propertyPersons.addAll(seed.propertyPersons);
        state.propertyCharts.addAll(seed.propertyCharts);
        return state;
    }

    /** 新的id，如 "H1001" */
    public String nextId(String prefix) {
        return prefix + (++nextId);
    }

    public List<Building> buildingsOf(String projectId) {
        List<Building> list = new ArrayList<>();
        for (Building building : buildings) {
            if (building.projectId.equals(projectId)) list.add(building);
        }
        return list;
    }

    /** 用户已认证的房屋 */
    public List<Binding> bindingsOf(String userId) {
        List<Binding> list = new ArrayList<>();
        for (Binding binding : bindings) {
            if (binding.userId.equals(userId)) list.add(binding);
        }
        return list;
    }

    /** 用户在这个房号的认证，没有则为 null */
    public Binding binding(String userId, String roomId) {
        for (Binding binding : bindings) {
            if (binding.userId.equals(userId) && binding.roomId.equals(roomId)) return binding;
        }
        return null;
    }

    /** 房屋某个缴费状态的账单，按月份排序 */
    public List<Bill> billsOf(String roomId, boolean paid) {
        List<Bill> list = new ArrayList<>();
        for (Bill bill : bills) {
            if (bill.roomId.equals(roomId) && bill.paid == paid) list.add(bill);
        }
        return list;
    }

    public Bill bill(String roomId, String month) {
        for (Bill bill : bills) {
            if (bill.roomId.equals(roomId) && bill.month.equals(month)) return bill;
        }
        return null;
    }

    public List<Member> membersOf(String roomId) {
        List<Member> list = new ArrayList<>();
        for (Member member : members) {
            if (member.roomId.equals(roomId)) list.add(member);
        }
        return list;
    }

    /** 1 业主 2 家人 3 租客 */
    public static String reviewTypeName(String reviewType) {
        switch (reviewType) {
            case "1":
                return "业主";
            case "2":
                return "家人";
            default:
                return "租客";
        }
    }
}
