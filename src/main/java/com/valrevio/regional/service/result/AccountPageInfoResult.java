/*
 * Response for an account page: on top of what Result carries, it holds a list of contract views,
 * an OrgList for the supervising team, and two prompt texts for WeChat following and article
 * favourites. Every field starts null and is filled only through its setter, and nothing here
 * builds or checks the values.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.OrgList;
import com.valrevio.domain.regional.contract.RsdtContractListVO;
import com.valrevio.result.Result;

import java.util.List;

/**
 * 账户
 * 页面信息响应数据结构
 *
 */
public class AccountPageInfoResult extends Result {
	/**
	 * 合同列表
	 */
	private List<RsdtContractListVO> contractListVOs;

	/**
	 * 督导团队信息
	 */
	private OrgList orgList;

	/**
	 * 微信关注提示语
	 */
	private String wechatMessage;
	/**
	 * 关注资讯文章提示语
	 */
	private String articleFavoriteMessage;

	/**
	 * Returns the list object as stored, or null if the setter was never called.
	 */
	public List<RsdtContractListVO> getContractListVOs() {
		return contractListVOs;
	}

	public void setContractListVOs(List<RsdtContractListVO> contractListVOs) {
		this.contractListVOs = contractListVOs;
	}

	public OrgList getOrgList() {
		return orgList;
	}

	public void setOrgList(OrgList orgList) {
		this.orgList = orgList;
	}

	public String getWechatMessage() {
		return wechatMessage;
	}

	public void setWechatMessage(String wechatMessage) {
		this.wechatMessage = wechatMessage;
	}

	public String getArticleFavoriteMessage() {
		return articleFavoriteMessage;
	}

	public void setArticleFavoriteMessage(String articleFavoriteMessage) {
		this.articleFavoriteMessage = articleFavoriteMessage;
	}
}
