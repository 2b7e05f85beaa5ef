/*
 * Static, stateless string helpers: null-tolerant blank checks and trimming, regex detection of
 * domains, phone or QQ contact text and CJK characters, HTML stripping and escaping, range
 * masking, MD5 hex digests, SMS length counting, trailing-zero removal and URL escaping or double
 * decoding. isBlank backs isNotBlank and getEmailName, trim backs lenB, filterHtml and escapeHtml,
 * and trimStringTailZero backs trimBigDecimalTailZero. Methods that take a pattern compile it on
 * every call.
 */
package com.valrevio.interfaces.utils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Title:String处理类 Description:此类包含自定义方法或根据项目需要常用的方法。
 * 
 */

public class StringUtil {
	
	public static final char Comma=',';
	/** Empty String. */
	public static final String EMPTY = "";
	
	/**
	 * Regex character class of ASCII and full-width punctuation; stringFilter uses it when given a
	 * null pattern.
	 */
	public static final String TAG_FILTER_CHAR = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）—_+|{}【】‘； ：”“’。，、？]";
	public static final String URL_PATTERN = "(http://|http://www\\.|www\\.)((\\w|=|\\?|\\.|\\/|&|-)+)";
	public static final String DOMAIN_PATTERN = "((\\.com|\\.net|\\.org|\\.biz|\\.info|\\.com.cn|\\.net.cn|\\.org.cn|\\.cn|\\.us|\\.in|\\.tw|\\.com.tw|\\.org.tw|\\.idv.tw|\\.cc|\\.tv|\\.ws|\\.jp|\\.ca|\\.co.uk|\\.org.uk|\\.me.uk|\\.de|\\.bz|\\.tc|\\.vg|\\.ms|\\.gs|\\.ac|\\.name|\\.io|\\.sh|\\.la|\\.mobi|\\.at|\\.be|\\.it|\\.nl|\\.com.mx|\\.net.nz|\\.co.nz|\\.org.nz|\\.me|\\.eu|\\.am|\\.fm|\\.cm|\\.co)+)";
	/**
	 * Delimiter characters (whitespace, comma, semicolon in ASCII and full-width forms, pipe and
	 * the ideographic comma), kept as a plain string rather than a regex.
	 */
	public static final String TAG_SPLIT_CHAR = " ,;，；\n\r\f\t|、";
	
	private static final String STAR = "*";
	
	/** Space. */
	public static final String BLANK = " ";
	
	/** Slash. */
	public static final String SLASH = "/";
	/** ...**/
	public static final String DOT_DOT_DOT = "...";
	/** Split. */
	public static final String SPLIT = ":";
	/** At. */
	public static final String AT = "@";
	
	
	public static final String ISO_8859_1 = "iso-8859-1";
	public static final String UTF8="utf8";
	public static final String GB2312="gb2312";
	public static final String GBK="gbk";
    
	/**
	 * get uuid,32bit.
	 */
	public static String getUUID() {
		// A random UUID string is 36 characters with four hyphens; removing them leaves 32 hex
		// digits.
		return UUID.randomUUID().toString().replaceAll("-", "");
		
	}

	public static boolean isEChar(char c) {
		// 33 to 126 is printable ASCII without the space (32) and DEL (127).
		if (c >= 33 && c <= 126)
			return true;
		return false;
	}
	
	/**
	 * 根据字节数组构建32位uuid
	 */
	public static String getUUID(byte[] bytes) {
		// nameUUIDFromBytes builds an MD5-based UUID, so equal byte arrays always yield the same
		// id.
		return java.util.UUID.nameUUIDFromBytes(bytes).toString().replaceAll("-", "");
		
	}
	
	/**
	 * Checks if a String is empty, null or whitespace only.
	 *
	 * <pre>
	 * StringUtil.isBlank(null)      = true
	 * StringUtil.isBlank("")        = true
	 * StringUtil.isBlank(" ")       = true
	 * StringUtil.isBlank("bob")     = false
	 * StringUtil.isBlank("  bob  ") = false
	 * </pre>
	 *
	 * @param str  the String to check, may be null
	 * @return <code>true</code> if the String is null, empty or whitespace
	 */
	public static boolean isBlank(String str) {
		int strLen;
		if (str == null || (strLen = str.length()) == 0) {
			return true;
		}
		for (int i = 0; i < strLen; i++) {
			if ((Character.isWhitespace(str.charAt(i)) == false)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Checks if a String is not empty, not null and not whitespace only.
	 *
	 * <pre>
	 * StringUtil.isNotBlank(null)      = false
	 * StringUtil.isNotBlank("")        = false
	 * StringUtil.isNotBlank(" ")       = false
	 * StringUtil.isNotBlank("bob")     = true
	 * StringUtil.isNotBlank("  bob  ") = true
	 * </pre>
	 *
	 * @param str  the String to check, may be null
	 * @return <code>true</code> if the String is not null, not empty and not whitespace only
	 */
	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}
	
	/**
	 * convert an object to string
	 * @param obj
	 * @return
	 */
	public static String getString(Object obj) {
		if (obj == null) {
			return EMPTY;
		} else {
			return obj.toString().trim();
		}
	}
	
	/**
	 * get the email user's name from email account
	 * @param acc
	 * @return
	 */
	public static String getEmailName(String acc) {
		if (isBlank(acc)) {
			return EMPTY;
		} else {
			String[] accs = acc.split(AT);
			return accs[0];
		}
	}

	public static boolean checkeHasDomain(String content){
		// Any ".com"-style substring anywhere counts, since find() looks for a partial match.
		Pattern ptr = Pattern.compile(DOMAIN_PATTERN);
		Matcher mth = ptr.matcher(content);
		if(mth.find())
			return true;
		else 
			return false;			
	}

	public static String stringFilter(String str, String tagChars ) throws PatternSyntaxException {        
	    // tagChars is a regex, not a literal character list; main passes "/" to drop slashes.
	    if ( tagChars == null ) tagChars = TAG_FILTER_CHAR;
	    Pattern ptr = Pattern.compile(tagChars);   
	    Matcher m = ptr.matcher(str);     
	    return  m.replaceAll("").trim();       
	}
	
	public static boolean checkHasQq(String str){
		// Matches a mobile, phone, landline or contact label, an optional ASCII or full-width
		// colon, and an 11-digit, dashed area-code, 7–8 digit or parenthesized number; or "QQ"
		// followed by a 5–13 digit number not starting with 0.
		Pattern ptr = Pattern.compile("(((手机(号码|)|((T|t)(E|e)(L|l))|电话(号码|)|座机|联系方式)(:|：|)(\\d{11}|(\\d{3,4}-\\d{7,8})|(\\d{7,8})|(\\(\\d{3,4}\\)\\d{7,8}))|((Q|q)(Q|q))(:|：|)([1-9]\\d{4,12}))+)");
		Matcher m = ptr.matcher(str);  
		if(m.find())
			return true;
		else
			return false;		
	}
	
	public static boolean checkedHasChinese(String str){
		// U+4E00 to U+9FA5 is the basic CJK Unified Ideographs range; one such character is
		// enough.
		Pattern ptr =  Pattern.compile("[\u4e00-\u9fa5]");
		Matcher m = ptr.matcher(str);
		if(m.find())
			return true;
		else
			return false;		
	}
	
    /**
     * delete the blank charactor in the string's two-side
     * @param str
     * @return
     */
    public static String trim(String str) {
    	return (str == null) ? "" : str.trim();
    }

    /**
     * byte length of the trimmed string, in the platform's default charset
     * @param str
     * @return
     */
    public static int lenB(String str){
    	// getBytes() uses the platform default charset, so the count for non-ASCII text differs
    	// between platforms.
    	return trim(str).getBytes().length;
    }


	public static String filterHtml(String str) {
		str = trim(str);
		if (str.length() == 0)
			return "";
		else {
			// Order matters: tags go first, then entities of 2–5 characters between "&" and ";",
			// and only stray angle brackets left over become full-width brackets.
			str = str.replaceAll("<[^>]*>", "");
			str = str.replaceAll("&{1}[^(&|;)]{2,5};", "");
			str = str.replaceAll("<", "〈");
			str = str.replaceAll(">", "〉");
			return str;
		}
	}

	public static String escapeHtml(String str) {
		str = trim(str);
		if (str.length() == 0)
			return "";
		else {
			str = str.replaceAll("<", "&lt;");
			str = str.replaceAll(">", "&gt;");
			return str;
		}
	}
	
	public static String fixUrlJsession(String urlStr) {
		if (urlStr == null)
			return ""; 
	    int idx = urlStr.indexOf(";jsessionid");
	    // Requiring idx > 0 leaves a string that starts with ";jsessionid" unchanged; everything
	    // after the marker, query included, is dropped.
	    if (idx > 0) {
	      return urlStr.substring(0, idx);
	    } else {
	      return urlStr;
	    }
	}
	
	/**
	 * 将源字符串从start~end之间，全部替换为replace字符,默认为*
	 * @param source
	 * @param start
	 * @param end
	 * @param replace
	 * @return
	 */
	public static String blockString(String source, int start, int end, String replace) {
		// Null, empty, reversed ranges and starts past the end all return source untouched.
		if (source == null || source.length() <= 0 || start >= end || source.length() <= start) {
			return source;
		}
		
		if(start < 0 || end < 0) {
			return source;
		}
		
		if(replace == null || "".equals(replace)) {
			replace = STAR;
		}
		
		if(source.length() < end) {
			end = source.length();
		}
		
		StringBuilder sb = new StringBuilder();
		if(start != 0) {
			sb.append(source.substring(0, start));
		}
		
		// end is inclusive: "13812345678", start 3, end 7 writes 5 replacements and keeps
		// substring(8), giving "138*****678".
		int length = end >= source.length() ? source.length() - 1 : end;
		
		for (int i = 0; i <= length - start; i++) {
			sb.append(replace);
		}
		
		// When end was clamped to the length, the loop covered through the last index, so
		// substring(length) appends nothing: start 3 on 11 characters yields "138" plus 8 stars.
		if(end == source.length()) {
			return sb.append(source.substring(--end + 1)).toString();
		}else {
			return sb.append(source.substring(end + 1)).toString();
		}
	}

	
	public static String MD5(String content, boolean is16) {
		String result = "";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(content.getBytes("utf-8"));
			byte tem[] = md.digest();
			StringBuffer stringBuffer = new StringBuffer("");

			for (int i = 0; i < tem.length; ++i) {
				int c = tem[i];
				// Bytes are signed; adding 256 maps -128..-1 to 128..255 before hex formatting.
				if (c < 0) {
					c += 256;
				}
				// Padding single hex digits keeps two characters per byte, 32 in total.
				if (c < 16)
					stringBuffer.append("0");
				stringBuffer.append(Integer.toHexString(c));
			}

			result = new String(stringBuffer);

			if (is16) {
				// The 16-character form is hex positions 8 to 23 of the 32-character digest.
				result = result.substring(8, 24);
			}
		}catch (NoSuchAlgorithmException e) {
		} catch (UnsupportedEncodingException e) {
		}

		return result;
	}
	
	
	public static int getSMSLength(String sendContent) {
		int count = 0;
		if (sendContent == null || "".equals(sendContent.trim())) {
			return count;
		}
		char charContent[] = sendContent.trim().toCharArray();
		for (char c : charContent) {
			// A character above 0xFF makes the length the trimmed character count; otherwise
			// single-byte characters count as halves rounded up, so "abc" gives 2.
			if (("" + c).matches("[^\\x00-\\xff]")) {
				// any non-single-byte character: length is the char count
				return charContent.length;
			} else {
				count++;
			}
		}

		return count % 2 != 0 ? count / 2 + 1 : count / 2;
	}
	
	
	public static String replace(String text, String regex, String replacement) {
		// Matching ignores case; if replaceAll throws, for example on a "$" group reference the
		// pattern lacks, matches become "***" instead.
		Pattern ptr = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
		try {
			return ptr.matcher(text).replaceAll(replacement);
		} catch (Exception e) {
			return ptr.matcher(text).replaceAll("***");
		}
	}
	
	
	
    public static BigDecimal trimBigDecimalTailZero(BigDecimal decimal) {
        if(decimal == null) return BigDecimal.ZERO;
        String tmp = trimStringTailZero(decimal.toString());
        return new BigDecimal(tmp);
	}
	
	/**
	 * 去除字符串中小数点后面末尾的0
	 * @param s
	 * @return
	 */
    public static String trimStringTailZero(String s) {
        // Drops one trailing zero per call while a dot is present, then a dangling dot: "10.50" →
        // "10.5", "10.0" → "10." → "10"; "100" stays as is.
        if(s.indexOf(".") != -1 && s.charAt(s.length()-1) =='0') {
            return trimStringTailZero(s.substring(0, s.length()-1));
        }else if(s.charAt(s.length()-1) == '.') {
            return s.substring(0, s.length()-1);
        }
        return s;
	}
	
	public static void main(String[] args) {
		String temp = "址%的+内 特/殊?字符#进&行=转义";
		// "%" is escaped first so the "%" introduced by later replacements is not escaped again.
		temp = temp.replaceAll("%", "%25")
				.replaceAll("\\+", "%2B")
				.replaceAll(" ", "%20")
				.replaceAll("/", "%2F")
				.replaceAll("\\?", "%3F")
				.replaceAll("#", "%23")
				.replaceAll("&", "%26")
				.replaceAll("=", "%3D");
		
		System.out.println(temp);
		
		
		System.out.println(stringFilter("沙美特罗/替卡松吸入剂","/"));
	}
	
	public static Boolean strContains(String item,String target) {
		// Only the whole string is trimmed, so "a; b" does not contain "b"; an input of only
		// semicolons splits to zero keys.
		String[] keys = item.trim().split(";");
		if(keys.length==0)
			return false;
		for(String key : keys)
		{
			if(key.equals(target))
				return true;
		}
		return false;
	}
	
	
	/**
	 * 两次解码
	 * @param str
	 * @return String
	 */
	public static String urlDecode(String str) {
		try {
			// Decoding twice turns "%2541" into "%41" and then "A"; Java accepts "utf8" as a UTF-8
			// alias.
			return URLDecoder.decode(URLDecoder.decode(str,StringUtil.UTF8),StringUtil.UTF8);
		} catch (UnsupportedEncodingException e) {
		}
		// Reached only when the charset name is rejected.
		return null;
	}
	
	
	public static String urlContentEscape(String str){
		// Same escaping as main, with "%" first to avoid double escaping.
		return str.replaceAll("%", "%25")
				.replaceAll("\\+", "%2B")
				.replaceAll(" ", "%20")
				.replaceAll("/", "%2F")
				.replaceAll("\\?", "%3F")
				.replaceAll("#", "%23")
				.replaceAll("&", "%26")
				.replaceAll("=", "%3D");
	}

}
