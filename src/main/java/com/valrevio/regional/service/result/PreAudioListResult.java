/*
 * Returns PreAudioList data through BaseResult, plus a separate list of PreAudioSegment items.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.staff.PreAudioList;
import com.valrevio.domain.regional.staff.PreAudioSegment;
import com.valrevio.result.BaseResult;

import java.util.List;

/**
 * 语音列表及语音片段-返回类
 *
 */
public class PreAudioListResult extends BaseResult<PreAudioList> {
	
		/**
		 * Null until setAudioSegments runs; nothing here links the segments to the PreAudioList
		 * entries.
		 */
		private List<PreAudioSegment> audioSegments;

		public List<PreAudioSegment> getAudioSegments() {
			return audioSegments;
		}

		public void setAudioSegments(List<PreAudioSegment> audioSegments) {
			this.audioSegments = audioSegments;
		}
		
		
		
}
