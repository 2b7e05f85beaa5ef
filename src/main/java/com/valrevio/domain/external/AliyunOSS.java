/*
 * Carries the six string values of an OSS upload credential (bucket key, access id, host, policy,
 * signature and expiry) from the code that builds them to the code that sends them on. It holds no
 * logic, and either constructor or the setters fill it.
 */
package com.valrevio.domain.external;

/**
 * 阿里云OSS(Object Storage Service)对象存储JAVA-BEAN
 *
 */
public class AliyunOSS {

	private String bucketKey;  	//bucket key，用于区别不同bucket上传
	private String accessid;	//accessKeyId
	private String host;		//OSS上传路径
	private String policy;		//策略验证
	private String signature;	//签名
	private String expire;		//上传有效时间
	
	
	public AliyunOSS() {
	}
	
	/**
	 * Stores each argument as given, with no checks, so null or empty values pass through
	 * unchanged. The no-argument constructor leaves all six fields null until the setters run.
	 */
	public AliyunOSS(String bucketKey, String accessid, String host, String policy, String signature, String expire) {
		this.bucketKey = bucketKey;
		this.accessid = accessid;
		this.host = host;
		this.policy = policy;
		this.signature = signature;
		this.expire = expire;
	}

	public String getAccessid() {
		return accessid;
	}

	public String getBucketKey() {
		return bucketKey;
	}

	public String getExpire() {
		return expire;
	}

	public String getHost() {
		return host;
	}

	public String getPolicy() {
		return policy;
	}

	public String getSignature() {
		return signature;
	}

	public void setAccessid(String accessid) {
		this.accessid = accessid;
	}

	public void setBucketKey(String bucketKey) {
		this.bucketKey = bucketKey;
	}

	public void setExpire(String expire) {
		this.expire = expire;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	@Override
	public String toString() {
		return "AliyunOSS [bucketKey=" + bucketKey + ", accessid=" + accessid + ", host=" + host + ", policy=" + policy
				+ ", signature=" + signature + ", expire=" + expire + "]";
	}
	
	
}
