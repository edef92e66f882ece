/*
 * Static helpers that render bytes as hex, binary or digit text, parse hex text back into bytes,
 * search one byte array inside another, and pack integers into two- or four-byte arrays; the
 * private constructor blocks instantiation.
 */
package com.jaltemex.sdk.util;

/**
 * 这个类包含了一些基本的byte、String之间的转换和检索
 *
 */
public class ByteUtils {
	private ByteUtils() {

	}

	/**
	 * 将传入的BCD码字节转换为一个ASCII字符
	 */
	public static String encodeBCD(byte b) {
		char[] ASC = "0123456789ABCDEF".toCharArray();
		// Masking with 0xF0 and 0x0F after int promotion keeps each nibble in 0..15, so a negative
		// byte such as 0xA7 still yields "A7" rather than a negative index.
		return new StringBuffer().append(ASC[(byte) ((b & 0xF0) >> 4)])
				.append(ASC[(byte) (b & 0x0F)]).toString();
	}

	/**
	 * 将byte[] 转为16进制字符串， byte转换一个16进制字符
	 */
	public static String getScore(byte[] src) {
		String ret = "";
		for (int i = 0; i < src.length; i++) {
			ret += encodeBCD(src[i]);
		}
		// Each byte becomes two digits, then E turns into a decimal point and F padding is
		// dropped: {0x12, 0xE5, 0xFF} gives "12E5FF" and then "12.5".
		return ret.replace("E", ".").replaceAll("F", "");
	}

	/**
	 * 根据长度将byte数组中的有效数据转换成16进制数据字符串
	 *
	 * @param bb
	 *            byte数组
	 * @param length
	 *            显示长度
	 * @return
	 */
	public static String bytesToHexString(byte[] bb, int length) {
		StringBuilder stringBuilder = new StringBuilder("");
		if (bb == null || bb.length <= 0) {
			return null;
		}
		for (int i = 0; i < bb.length; i++) {
			// Only the first length bytes are printed, each as two lowercase digits plus a
			// trailing space, so {0x0A, 0xFF} with length 1 yields "0a ".
			if (i >= length) {
				break;
			}
			int v = bb[i] & 0xFF;
			String hv = Integer.toHexString(v);
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv);
			stringBuilder.append(" ");
		}
		return stringBuilder.toString();
	}

	
	/**
	 * 将byte数组转换成8位一组的二进制字符串
	 *
	 * @param bb
	 *            byte数组
	 * @return
	 */
	public static String bytesToBitString(byte[] bb) {
		StringBuilder stringBuilder = new StringBuilder("");
		if (bb == null || bb.length <= 0) {
			return null;
		}
		for (int i = 0; i < bb.length; i++) {
			int v = bb[i] & 0xFF;
			String hv = Integer.toBinaryString(v);
			// Left-pads to eight digits so 0x05 prints as "00000101 "; the & 0xFF above keeps
			// negative bytes from producing 32-digit strings.
			while (hv.length() < 8){
				hv = "0" + hv;
			}

			stringBuilder.append(hv);
			stringBuilder.append(" ");
		}
		return stringBuilder.toString();
	}

	/**
	 * 将byte数组中的有效数据转换成16进制数据字符串
	 *
	 * @param bb
	 *            byte数组
	 * @return
	 */
	public static String bytesToHexString(byte[] bb) {
		StringBuilder stringBuilder = new StringBuilder("");
		if (bb == null || bb.length <= 0) {
			return null;
		}
		for (int i = 0; i < bb.length; i++) {
			int v = bb[i] & 0xFF;
			String hv = Integer.toHexString(v);
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv);
			stringBuilder.append(" ");
		}
		return stringBuilder.toString();
	}

	/**
	 * 返回目标数组在原数组的起始位置
	 *
	 * @param source
	 *            源数组
	 * @param target
	 *            目标数组
	 * @param fromIndex
	 *            起始位置
	 * @return
	 */
	public static int findBytes(byte[] source, byte[] target, int fromIndex) {
		for (int i = fromIndex; i < source.length; i++) {
			// The bounds check rejects matches that would run past the end; an empty target
			// matches at fromIndex when fromIndex is below source.length, and -1 means no match.
			if (i + target.length <= source.length
					&& compareByte(source, i, target)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 检查数组Source从point开始是否包含目标数组目标 存在则返回true；不存在则返回false
	 *
	 * @param source
	 *            源数组
	 * @param point
	 *            起始位置
	 * @param target
	 *            目标数组
	 * @return
	 */
	private static boolean compareByte(byte[] source, int point, byte[] target) {
		if (source.length >= point + target.length) {
			for (int i = 0; i < target.length; i++) {
				if (source[point + i] != target[i]) {
					return false;
				}
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * 16进制字符串转换为byte[]
	 *
	 * @param hexString
	 *            16进制字符串
	 * @return byte[]
	 */
	public static byte[] hexStringToBytes(String hexString) {
		if (hexString == null || hexString.equals("")) {
			return null;
		}
		hexString = hexString.toUpperCase();
		// An odd trailing character is ignored, so "0a1" yields the single byte 0x0A; uppercasing
		// lets lowercase digits match the table in charToByte.
		int length = hexString.length() / 2;
		char[] hexChars = hexString.toCharArray();
		byte[] d = new byte[length];
		for (int i = 0; i < length; i++) {
			int pos = i * 2;
			d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
		}
		return d;
	}

	/**
	 * 字符转换为byte
	 *
	 * @param c
	 *            字符
	 * @return byte
	 */
	private static byte charToByte(char c) {
		return (byte) "0123456789ABCDEF".indexOf(c);
	}

	/**
	 * 将两个字节的byte数组转为int整型
	 *
	 * @param data
	 * @return
	 */
	public static int bytes2Int(byte[] data) {
		int firstByte = 0;
		int secondByte = 0;
		// data[0] is the high byte and data[1] the low byte, both read unsigned, so {0x01, 0x02}
		// gives 258; the array needs at least two elements.
		firstByte = (0x000000FF & ((int)data[1]));
		secondByte = ((0x000000FF & ((int)data[0])) << 8);
		return secondByte | firstByte;
	}

	/**
	 * 获取遥控器硬件SN号
	 * @param data
	 * @return
	 */
	public static String getKeySn(byte[] data){
		String sn = "";
		for (int i = 0; i < 6; i++){
			// The shift binds tighter than the mask, and the mask drops sign-extended bits, so
			// byte 0xAB adds "AB"; six bytes give twelve uppercase characters.
			int high = data[i] >> 4 & 0xf;
			sn += ("0123456789ABCDEF").charAt(high);

			int low = data[i] >> 0 & 0xf;
			sn += ("0123456789ABCDEF").charAt(low);
		}
		return sn;
	}


	/**
	 * 将字节转换为无符号整数
	 *
	 * @param b
	 * @return
	 */
	public static int byte1ToInt(byte b) {
		// Masking maps the signed range to 0..255, so -1 becomes 255.
		int n = b & 0xff;
		n |= 0;
		return n;
	}

	/**
	 * 将整数的低两个字节转为byte数组（高位在前）
	 *
	 * @param i
	 * @return
	 */
	public static byte[] int2Bytes(int i) {
		byte[] bt = new byte[2];
		// High byte first, and only the low 16 bits are kept: 258 gives {0x01, 0x02}, which
		// bytes2Int turns back into 258.
		bt[0] = (byte) ((0xff00 & i) >> 8);
		bt[1] = (byte) (0xff & i);
		return bt;
	}

	/**
	 * 将int转为长度为4的byte数组
	 *
	 * @param length
	 * @return
	 */
	public static byte[] intToBytes(int length) {
		byte[] b = new byte[4];
		// Unlike int2Bytes, the least significant byte goes to index 0: 258 gives {0x02, 0x01,
		// 0x00, 0x00}.
		b[3] = (byte) (length >> 24 & 0xff);
		b[2] = (byte) (length >> 16 & 0xff);
		b[1] = (byte) (length >> 8 & 0xff);
		b[0] = (byte) (length & 0xff);
		return b;
	}

}
