/*
 * Collects request fields in a string map through the put methods, then passes that map to
 * RetrofitHelper.releaseIncident when the base UseCase builds its observable. Fill the map first:
 * buildUseCaseObservable reads it as it stands at that moment. One instance shares a single map
 * that is never cleared, so a reused instance keeps earlier values unless the same key is put
 * again.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ReleaseIncidentUseCase extends UseCase {
	private RetrofitHelper mRetrofitHelper;
	/**
	 * Keys are the request field names and values are strings; the two boolean setters store a
	 * fixed string instead of the flag. Putting a key twice replaces the earlier value, as HashMap
	 * does.
	 */
	private final Map<String, String> fielMap;
	
	public ReleaseIncidentUseCase(ThreadExecutor threadExecutor,
			PostExecutionThread postExecutionThread,
			RetrofitHelper retrofitHelper) {
		super(threadExecutor, postExecutionThread);
		this.mRetrofitHelper = retrofitHelper;
		fielMap = new HashMap<String, String>();
	}
	
	public void putUserId(String userId){
		fielMap.put("userId", userId);
	}
	
	public void putSource(String source){
		fielMap.put("source", source);
	}
	
	public void putProjectId(String projectId){
		fielMap.put("projectId", projectId);
	}
	
	/**
	 * true stores "Repair" under incidentType and false stores "Cmplain"; these literal strings
	 * are what the map holds.
	 */
	public void putIncidentType(boolean isRepair){
		if (isRepair) {
			fielMap.put("incidentType", "Repair");
		}else {
			fielMap.put("incidentType", "Cmplain");
		}
	}
	
	public void putSubject(String subject){
		fielMap.put("subject", subject);
	}
	
	public void putExpectedServiceTime(String expectedServiceTime){
		fielMap.put("expectedServiceTime", expectedServiceTime);
	}
	
	public void putWeekDay(String weekDay){
		fielMap.put("weekDay", weekDay);
	}
	
	public void putBusinessName(String businessName){
		fielMap.put("businessName", businessName);
	}
	
	public void putBusinessCode(String businessCode){
		fielMap.put("businessCode", businessCode);
	}
	
	public void putDescription(String description){
		fielMap.put("description", description);
	}
	
	public void putAddr(String addr){
		fielMap.put("addr", addr);
	}
	
	public void putAreaId(String areaId){
		fielMap.put("areaId", areaId);
	}
	
	public void putBuildId(String buildId){
		fielMap.put("buildId", buildId);
	}
	
	public void putImgId(String imgId){
		fielMap.put("imgId", imgId);
	}
	
	/**
	 * The flag goes into the map as "1" for true and "0" for false.
	 */
	public void putIsreleasepublicarea(boolean isreleasepublicarea){
		if (isreleasepublicarea) {
			fielMap.put("isreleasepublicarea", "1");
		}else {
			fielMap.put("isreleasepublicarea", "0");
		}
	}
	
	@Override
	protected Observable buildUseCaseObservable() {
		// Hands over the same map instance the put methods filled; nothing is copied here.
		return mRetrofitHelper.releaseIncident(fielMap);
	}


}
