/*
 * Evaluates rule chains and arithmetic expressions with the JavaScript script engine.
 * monitorCheckProcess indexes the MonitorCautions list by step number and walks the chain from
 * step 1. At each step the verdict is rewritten into a script condition and evaluated with the
 * parameters; the result either jumps to another step or returns a text. caculateScriptExpress
 * evaluates one formula with its own bindings.
 */
package com.valrevio.interfaces.utils;

import com.valrevio.domain.regional.dictionary.MonitorCautions;
import com.valrevio.exception.MessageException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.SimpleBindings;

public class MonitorIndexProcessor {
	
	protected ScriptEngineManager sem = null;
	protected ScriptEngine scriptEngine = null;
	protected Integer stepNo = 1;//流程处理从stepNo=1开始
	protected List<MonitorCautions> monitorCautionsList;
	
	public MonitorIndexProcessor(){
		this.initScriptEngine();
	}
	public MonitorIndexProcessor(List<MonitorCautions> monitorCautionsList){
		this.monitorCautionsList = monitorCautionsList;
		this.initScriptEngine();
	}
	
	private Map<Integer,MonitorCautions> buildMapMonitorCautions(){
		Map<Integer,MonitorCautions> mapMonitorCautions = new HashMap<Integer,MonitorCautions>();
		for(MonitorCautions cautions : this.monitorCautionsList){
			// A later entry with the same step number replaces an earlier one; the list must have
			// been given through the second constructor.
			mapMonitorCautions.put(cautions.getStepNo(), cautions);
		}
		return mapMonitorCautions;
	}
	
	/**
	 * 方法说明:执行检查流程
	 * @param mapMonitorCautions
	 * @param stepNo
	 * @param mapParam
	 * @return
	 */
	private String checkProcess(Map<Integer,MonitorCautions> mapMonitorCautions,Integer stepNo,Map<String,Object> mapParam){
		try{
			// An unknown step number gives null here, and the resulting exception is rethrown
			// below as a MessageException.
			MonitorCautions cautions = mapMonitorCautions.get(stepNo);
			// Every whole word "and" and "or" is replaced, so verdict text may use them only as
			// operators.
			String verdict = cautions.getVerdict().replaceAll("\\band\\b", "&&").replaceAll("\\bor\\b", "||");
			if(mapParam!=null && mapParam.size()>0){
				String newKey = null;
				for(String key : mapParam.keySet()){
					newKey = "P_"+key;
					// Placeholders such as {score} become P_score, and the value is put into the
					// engine's own scope, so it stays visible to later evaluations on this
					// instance.
					verdict = verdict.replaceAll("\\{"+key+"\\}", newKey);
					this.getScriptEngine().put(newKey, mapParam.get(key));
				}
			}
			Boolean bln = true;
			for(String key : mapParam.keySet()){
				verdict = verdict.replaceAll("\\{"+key+"\\}", "P_"+key);
			}
			// The verdict must evaluate to a Boolean; otherwise the cast fails and is reported as
			// a MessageException.
			bln = ((Boolean)this.getScriptEngine().eval(verdict)).booleanValue();
			if(bln){
				// A positive goto step continues the chain recursively with the same parameters;
				// zero or null ends it with the step's true text, or with an empty string on the
				// false branch.
				if(cautions.getTrueGoto()!=null && cautions.getTrueGoto().intValue()>0){
					return checkProcess(mapMonitorCautions,cautions.getTrueGoto(),mapParam);
				}else{
					return cautions.getTrueWord();
				}
			}else{
				if(cautions.getFalseGoto()!=null && cautions.getFalseGoto().intValue()>0){
					return checkProcess(mapMonitorCautions,cautions.getFalseGoto(),mapParam);
				}else{
					return "";
				}
			}
		}catch(Exception e){
			throw new MessageException("执行检查器出错！监测提示语(monitor_cautions)：原生message="+e.getMessage());
		}
	}
	
	private ScriptEngine getScriptEngine(){
		return scriptEngine;
	}
	
	private void initScriptEngine(){
		try {
			sem = new ScriptEngineManager();
			// The manager returns null when no JavaScript engine is present, and later evaluations
			// then fail.
			scriptEngine = sem.getEngineByName("JavaScript");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void main(String[] args) {
		MonitorIndexProcessor mip = new MonitorIndexProcessor();
		String express = "(([原始分]－[题目数])/([题目数]×4))×100".replaceAll("\\[原始分\\]", "rawScore").replaceAll("\\[题目数\\]", "qaCount")
				.replaceAll("\\[阳性数\\]", "positiveCount").replaceAll("×", "*").replaceAll("－", "-").replaceAll("＋", "+")
				.replaceAll("÷", "/").replaceAll("／", "/").replaceAll("﹙", "(").replaceAll("﹚", ")");
		System.out.println(express);
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("rawScore", 80);
		map.put("qaCount", 10);
		map.put("positiveCount", 10);
		
		Object obj = mip.caculateScriptExpress(express, map);
		System.out.println("result====1======>"+obj);
	}
	
	/**
	 * 方法说明:计算计算表达式的值
	 * @param express
	 * @return
	 */
	public Object caculateScriptExpress(String express,Map<String,Object> mapParam){
		if(express==null || express.equals("")){
			throw new MessageException("参数错误！express为null");
		}
		// New bindings for each call keep these parameters out of the engine's shared scope.
		SimpleBindings bindings = new SimpleBindings();
		if(mapParam != null && mapParam.size()>0){
			for(String key : mapParam.keySet()){
				bindings.put(key, mapParam.get(key));
			}
		}
		try {
			// e.g. the expression built in main, with rawScore 80 and qaCount 10, evaluates
			// ((80-10)/(10*4))*100 = 175.
			return this.scriptEngine.eval(express,bindings);
		} catch (Exception e) {
			throw new MessageException("执行计算表达式的值出错！表达式express="+express+";参数mapParam="+mapParam+"。原生message="+e.getMessage());
		}
	}
	
	/**
	 * 方法说明:执行检查程序
	 * @param mapParam
	 * @return
	 */
	public String monitorCheckProcess(Map<String,Object> mapParam){
		if(mapParam==null || mapParam.size()==0){
			throw new MessageException("参数错误！mapParam为null");
		}
		return this.checkProcess(this.buildMapMonitorCautions(),this.stepNo,mapParam);
	}
	
}
