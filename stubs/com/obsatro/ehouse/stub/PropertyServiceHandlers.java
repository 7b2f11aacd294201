// eHouse 服务器替身（stand-in of the eHouse server）：物业服务的接口（项目、房屋、账单、通行码、访客、公告、管家、图表）
package com.obsatro.ehouse.stub;

/**
 * 物业服务的各组接口共用一份 PropertyState（缴费订单存进 PersonalState 的订单）
 */
public class PropertyServiceHandlers {

    private final StubState state;
    private final PropertyState property = PropertyState.fromSeed();
    private final PersonalState personal;

    public PropertyServiceHandlers(StubState state, PersonalState personal) {
        this.state = state;
        this.personal = personal;
    }

    public void register(StubDispatcher dispatcher) {
        new ProjectHandlers(state, property).register(dispatcher);
        new HouseHandlers(state, property).register(dispatcher);
        new BillHandlers(state, property, personal).register(dispatcher);
        new PassHandlers(state, property).register(dispatcher);
        new InvitationHandlers(state, property).register(dispatcher);
        new NoticeHandlers(state, property).register(dispatcher);
        new StewardHandlers(state, property).register(dispatcher);
        new ChartHandlers(state, property).register(dispatcher);
    }
}
