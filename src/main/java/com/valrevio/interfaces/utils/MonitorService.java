/*
 * Turns one device reading into stored monitoring records. The meter is found from monitorValue1.
 * For each of that meter's modes, a record header is built and each suite item's value is read
 * from monitorData's result map by its sequence number. Each value goes through the shared
 * MonitorProcessor, and its caution text comes from walking a chain of steps starting at step 1. A
 * mode is saved and uploaded only if it produced at least one detail row, and the modes are
 * processed in list order.
 */
package com.valrevio.interfaces.utils;

import com.valrevio.domain.regional.RsdtMonitorDetail;
import com.valrevio.domain.regional.RsdtMonitorList;
import com.valrevio.domain.regional.dictionary.MeterConnected;
import com.valrevio.domain.regional.dictionary.MeterModes;
import com.valrevio.domain.regional.dictionary.MonitorCautions;
import com.valrevio.domain.regional.dictionary.MonitorItems;
import com.valrevio.domain.regional.dictionary.MonitorReferences;
import com.valrevio.domain.regional.dictionary.MonitorSuiteItems;
import com.valrevio.exception.MessageException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonitorService{
	
	/**
	 * Indexes cautions by step number so checkProcess can jump between steps by id; if two
	 * cautions share a step number, the later one in the list replaces the earlier.
	 */
	private Map<Integer, MonitorCautions> buildMapMonitorCautions(List<MonitorCautions> monitorCautionsList) {
		Map<Integer, MonitorCautions> mMonitorCautions = new HashMap<Integer, MonitorCautions>();
		for(MonitorCautions monitorCautions:monitorCautionsList) {
			mMonitorCautions.put(monitorCautions.getStepNo(), monitorCautions);
		}
		return mMonitorCautions;
	}
	
	private void buildPublicParamValue(MonitorProcessor.MonitorProcessResult monitorProcessResult) {
	}
	/**
	 * Fills one detail row from the mode's record header id, the item's id, name, value type and
	 * unit, the item's own reading, the pretreat result, the caution, and the processor's arrow,
	 * subtitle and valid text.
	 */
	private RsdtMonitorDetail buildRsdtMonitorDetail(String monitorValue1,RsdtMonitorList rsdtMonitorList, MonitorItems monitorItems, MonitorProcessor.MonitorProcessResult monitorProcessResult, BigDecimal monitorValuePretreatResult, String caution) {
		RsdtMonitorDetail rsdtMonitorDetail = new RsdtMonitorDetail(
				rsdtMonitorList.getId(),
				monitorItems.getId(),
				monitorItems.getcName(),
				monitorItems.getValueType(),
				monitorItems.getUnit(), 
				monitorValue1,
				monitorValuePretreatResult, 
				caution, 
				monitorProcessResult.getArrow(),
				monitorProcessResult.getSubtitle(),
				monitorProcessResult.getValidText());
		
		// Each detail gets its own new UUID, separate from the header id it references.
		rsdtMonitorDetail.setId(StringUtil.getUUID());
		return rsdtMonitorDetail;
	}

	/**
	 * Builds the header for one mode; the reporter field takes monitorValue1, the same value used
	 * to look up the connected meter.
	 */
	private RsdtMonitorList buildRsdtMonitorList(String monitorValue1,String residentId,Date acceptTime,Integer method,MeterModes meterModes) {
		RsdtMonitorList rsdtMonitorList = new RsdtMonitorList();
		rsdtMonitorList.setId(StringUtil.getUUID());
		rsdtMonitorList.setResidentId(residentId);
		rsdtMonitorList.setSuiteId(meterModes.getSuiteId());
		rsdtMonitorList.setAcceptTime(acceptTime);
		rsdtMonitorList.setMethod(method);
		rsdtMonitorList.setMeterCode(meterModes.getMeterCode());
		rsdtMonitorList.setReporter(monitorValue1);
		return rsdtMonitorList;
	}
	
	private BigDecimal calculateMonitorPretreatValue (MonitorProcessor.MonitorProcessResult monitorProcessResult) {
		if(monitorProcessResult.getMonitorReferences().getPretreat()!=null) {
		}
		return null;
	}

	/**
	 * Walks the caution chain recursively. If the verdict holds, a positive trueGoto continues at
	 * that step, otherwise trueWord is returned. If it fails, a positive falseGoto continues
	 * there, otherwise the empty string is returned. Example: step 1 true with trueGoto 3 moves to
	 * step 3, and if step 3 is false with falseGoto 0 the result is "".
	 */
	private String checkProcess(Map<Integer, MonitorCautions> mMonitorCautions, Integer stepNo, String monitorValue1,MonitorItems monitorItems, BigDecimal monitorValuePretreatResult){
		try {
			MonitorCautions c = mMonitorCautions.get(stepNo);
			// Word boundaries keep "and"/"or" inside longer words untouched; "x>1 and y<2 or z"
			// becomes "x>1 && y<2 || z".
			String v = c.getVerdict().replaceAll("\\band\\b", "&&").replaceAll("\\bor\\b", "||");
			if(evalExpr(v)) {
				if(c.getTrueGoto() != null && c.getTrueGoto() > 0) {
					return this.checkProcess(mMonitorCautions,c.getTrueGoto(),monitorValue1,monitorItems,monitorValuePretreatResult);
				}else {
					return c.getTrueWord();
				}
			}else{
				if(c.getFalseGoto() != null && c.getFalseGoto() > 0) {
					return this.checkProcess(mMonitorCautions,c.getFalseGoto(),monitorValue1,monitorItems,monitorValuePretreatResult);
				}else {
					return "";
				}
			}
		}catch(Exception ex) {
			// Any failure in a step, including a step number absent from the map (get yields
			// null), is rethrown with the item id, the failing step number and the original
			// message.
			throw new MessageException("执行检查器出错！监测提示语(monitor_cautions)："+"item_id="+monitorItems.getId()+";step_no="+stepNo+"。原生message="+ex.getMessage());
		}
	}

	private Boolean evalExpr(String caution) {
		return null;
	}


	/**
	 * Evaluation always begins at step 1, after buildPublicParamValue has been given the processor
	 * result.
	 */
	private String getMonitorIndexCaution(String monitorValue1,MonitorItems monitorItems, Map<Integer, MonitorCautions> mMonitorCautions, MonitorProcessor.MonitorProcessResult monitorProcessResult, BigDecimal monitorValuePretreatResult){
		Integer stepNo = 1;
		buildPublicParamValue(monitorProcessResult);
		return checkProcess(mMonitorCautions,stepNo,monitorValue1,monitorItems,monitorValuePretreatResult);
	}

	/**
	 * monitorValue1 identifies the device, while monitorData holds per-item readings keyed by
	 * suite item seqNo; the three extra strings are passed unchanged to the processor.
	 */
	public void monitorProcess(String monitorValue1,MonitorData monitorData,String residentId,Integer method,Date acceptTime,String extraOne,String extraTwo,String extraThree) {
		MeterConnected meterConnected = getMeterConnected(monitorValue1);
		
		// An unrecognised device stops the call before any record is built.
		if(meterConnected==null)
			throw new MessageException("检测错误,未知的设备");
			
		String meterCode = meterConnected.getMeterCode();
		List<MeterModes> meterModesList = getMeterModesListByMeterCode(meterCode);
		// A meter with a null or empty mode list also aborts before processing.
		if(meterModesList==null||meterModesList.size()==0)
			throw new MessageException("检测错误,未知的设备仪器");
		
		// One processor instance serves every mode and item of this call.
		MonitorProcessor monitorProcessor = initMonitorProcessor();
		//遍历检测模式
		for(MeterModes meterModes:meterModesList) {
			String suiteId = meterModes.getSuiteId();
			//实例化检测记录模板
			RsdtMonitorList rsdtMonitorList = buildRsdtMonitorList(monitorValue1,residentId,acceptTime,method,meterModes);
			//实例化检测详情集合容器模板
			List<RsdtMonitorDetail> rsdtMonitorDetailList = new ArrayList<RsdtMonitorDetail>();
			//根据模式id获取多个监测项
			List<MonitorSuiteItems> monitorSuiteItemsList = getMonitorSuiteItemsBySuiteId(suiteId);
			//遍历监测项
			for(MonitorSuiteItems monitorSuiteItems:monitorSuiteItemsList) {
				Integer seqNo = monitorSuiteItems.getSeqNo();
				//获取监测结果
				String monitorValue2 = monitorData.getResultMap().get(seqNo);
				// A suite item with no reading aborts the whole call, so modes already saved and
				// uploaded in earlier iterations remain so.
				if(monitorValue2 == null)
					throw new MessageException("");
				String monitorItemsId = monitorSuiteItems.getItemId();
				//实例化监测项实体
				MonitorItems monitorItems = getMonitorItemsByItemId(monitorItemsId);
				//查询监测细则
				List<MonitorReferences> monitorReferencesList = getMonitorReferencesListByItemIdAndMeterCode(monitorItemsId,meterCode);
				//查询监测提示语
				List<MonitorCautions> monitorCautionsList = getMonitorCautionsList(monitorItemsId);
				//装填监测提示语集合
				Map<Integer,MonitorCautions> mMonitorCautions = buildMapMonitorCautions(monitorCautionsList);
				//执行监测处理
				MonitorProcessor.MonitorProcessResult monitorProcessResult = monitorProcessor.monitorProcess(monitorValue2,monitorItemsId,meterCode,method,acceptTime,monitorReferencesList,extraOne,extraTwo,extraThree);
				// A null processor result skips the item entirely: no pretreat value, no caution
				// and no detail row.
				if(monitorProcessResult!=null) {
					//计算监测预处理结果
					BigDecimal monitorValuePretreatResult = calculateMonitorPretreatValue(monitorProcessResult);
					//获取监测标识及注意内容
					String caution = getMonitorIndexCaution(monitorValue2,monitorItems,mMonitorCautions,monitorProcessResult,monitorValuePretreatResult);
					//实例化监测信息实体
					RsdtMonitorDetail rsdtMonitorDetail = buildRsdtMonitorDetail(monitorValue2,rsdtMonitorList,monitorItems,monitorProcessResult,monitorValuePretreatResult,caution);
					//添加监测信息到集合
					rsdtMonitorDetailList.add(rsdtMonitorDetail);
				}
			}
			// A mode whose items were all skipped stores nothing. Saving happens before uploading
			// and receives the suite item list, while the upload receives the detail rows.
			if(rsdtMonitorDetailList.size()>0) {
				//保存检测记录
				saveRsdtMonitorData(rsdtMonitorList,monitorSuiteItemsList);
				//上传监测记录
				uploadRsdtMonitorData(rsdtMonitorList,rsdtMonitorDetailList);
			}
		}
	}

	private void uploadRsdtMonitorData(RsdtMonitorList rsdtMonitorList, List<RsdtMonitorDetail> rsdtMonitorDetail) {
	}

	private MonitorProcessor initMonitorProcessor() {
		return new MonitorProcessor(null,null,null,null,null);
	}

	private void saveRsdtMonitorData(RsdtMonitorList rsdtMonitorList,List<MonitorSuiteItems> monitorSuiteItemsList) {
	}
	
	private List<MeterModes> getMeterModesListByMeterCode(String meterCode) {
		return null;
	}

	private MonitorItems getMonitorItemsByItemId(String itemId) {
		return null;
	}

	private List<MonitorReferences> getMonitorReferencesListByItemIdAndMeterCode(String itemId,String meterCode) {
		return null;
	}

	private List<MonitorSuiteItems> getMonitorSuiteItemsBySuiteId(String suiteId) {
		return null;
	}

	private List<MonitorCautions> getMonitorCautionsList(String itemId) {
		return null;
	}
	
	private MeterConnected getMeterConnected(String monitorValue1) {
		return null;
	}
}
