/*
 * Traces the route to a host with the system ping command, sending one probe per hop with its TTL
 * set to the hop number, from selectionTask.index up to maxHops. A "From" address in a probe's
 * output marks an intermediate hop, which is then pinged directly to get a round-trip time. An
 * echo reply from the destination ends the trace. Hops go to listener as "index|ip|time" text plus
 * a TraceRouterInfo, and selectionTask.index is advanced in place.
 */
package com.sellemex.LDNetDiagnoService;

import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.utils.TraceRouterInfo;

import d0.SelectionTask;

import ge.SearchResultsRunnable;

import app.callback2.MultiCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LDNetTraceRoute {
    /**
     * Highest hop number probed, inclusive; the loop stops once selectionTask.index exceeds it.
     */
    public int maxHops;
    public SearchResultsRunnable listener;
    public boolean isRunning;

    /**
     * Runs one ping, with a one-packet count and a two-second deadline, against
     * multiCallback.payload. It returns the output with its lines joined without separators, or an
     * empty string if nothing was read, because errors are only printed.
     */
    public static String pingHost(MultiCallback multiCallback) {
        String str = "";
        BufferedReader bufferedReader = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("ping -c 1 -w 2 " + multiCallback.payload);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                str = str + readLine;
            }
            bufferedReader.close();
            process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        } finally {
            // a failing close leaves the process as it is
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (process != null) {
                    process.destroy();
                }
            } catch (Exception unused) {
            }
        }
        return str;
    }

    /**
     * Loops over hops until the destination answers, an empty output ends it, or index passes
     * maxHops; IO and interrupt errors are printed and end the loop early.
     */
    public final void traceRoute(SelectionTask selectionTask) {
        String str3 = "LDNetTraceRoute";
        Pattern compile = Pattern.compile("(?<=From ).*(?:[0-9]{1,3}\\.){3}[0-9]{1,3}");
        Pattern compile2 = Pattern.compile("(?<=from ).*(?=: icmp_seq=1 ttl=)");
        // Lazy match up to the first "ms", so "time=12.3 ms" yields "12.3 ms".
        Pattern compile3 = Pattern.compile("(?<=time=).*?ms");
        Pattern compile4 = Pattern.compile("(?:[0-9]{1,3}\\.){3}[0-9]{1,3}");
        String str4 = "|";
        boolean z = false;
        BufferedReader bufferedReader = null;
        Process process = null;
        try {
            while (!z) {
                if (selectionTask.index <= this.maxHops) {
                    TraceRouterInfo traceRouterInfo = new TraceRouterInfo();
                    String str6 = "";
                    // -t sets the TTL to the hop number, so the probe expires at that hop, and the
                    // hop replies with a "From" line.
                    String str7 = "ping -c 1 -w 2 -t " + selectionTask.index + " " + ((String) selectionTask.host);
                    LogUtils.i(str3, "command :" + str7);
                    // Ends the previous hop's process before a new one replaces the reference.
                    if (process != null) {
                        process.destroy();
                    }
                    process = Runtime.getRuntime().exec(str7);
                    bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    while (true) {
                        String readLine2 = bufferedReader.readLine();
                        if (readLine2 == null) {
                            break;
                        }
                        str6 = str6 + readLine2;
                    }
                    bufferedReader.close();
                    process.waitFor();
                    LogUtils.i(str3, "str :" + str6);
                    // take the hop address out of the "From" part of the reply
                    Matcher matcher = compile.matcher(str6);
                    if (matcher.find()) {
                        matcher = compile4.matcher(matcher.group());
                    }
                    StringBuilder sb = new StringBuilder(256);
                    StringBuilder sb2 = sb;
                    // True only when a "From" address was found: compile4 always matches inside
                    // that text, and a failed find at 93 restarts from the beginning and fails
                    // again.
                    if (matcher.find()) {
                        String group = matcher.group();
                        LogUtils.i(str3, "pingIp :" + group);
                        // The hop is pinged directly, without a TTL limit, to get its round-trip
                        // time.
                        String pingHost = pingHost(new MultiCallback(this, group));
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("status :");
                        sb3.append(pingHost);
                        LogUtils.i(str3, sb3.toString());
                        // No output from the hop ping ends the trace with index -1 and an error
                        // set, and the listener is not called.
                        if (pingHost.length() == 0) {
                            sb2.append("unknown host or network error");
                            sb2.append("\n");
                            traceRouterInfo.setIndex(-1);
                            traceRouterInfo.setError("unknown host or network error");
                            z = true;
                        } else {
                            Matcher matcher3 = compile3.matcher(pingHost);
                            if (matcher3.find()) {
                                String str2 = matcher3.group();
                                sb2.append(selectionTask.index);
                                traceRouterInfo.setIndex(selectionTask.index);
                                sb2.append(str4);
                                sb2.append(group);
                                traceRouterInfo.setIp(group);
                                sb2.append(str4);
                                sb2.append(str2);
                                traceRouterInfo.setTime(str2);
                            } else {
                                sb2.append(selectionTask.index);
                                traceRouterInfo.setIndex(selectionTask.index);
                                sb2.append(str4);
                                sb2.append(group);
                                traceRouterInfo.setIp(group);
                                sb2.append(str4);
                                sb2.append(" timeout;");
                                sb2.append("\n");
                                traceRouterInfo.setTime("timeout");
                            }
                            ((SearchResultsRunnable) this.listener).onTraceResult(sb2.toString(), traceRouterInfo);
                            // The hop number advances only after a hop is reported, so the
                            // caller's task ends up pointing at the next hop.
                            selectionTask.index++;
                        }
                    } else {
                        Matcher matcher4 = compile2.matcher(str6);
                        if (!matcher4.find()) {
                            // Empty output ends the trace; the listener still gets the error text
                            // and an unfilled TraceRouterInfo.
                            if (str6.length() == 0) {
                                sb2.append("unknown host or network error");
                                sb2.append("\t");
                                z = true;
                            } else {
                                // Output with neither a hop address nor a reply counts as a silent
                                // hop, reported as "index|***" before moving on.
                                sb2.append(selectionTask.index);
                                traceRouterInfo.setIndex(selectionTask.index);
                                sb2.append(str4);
                                sb2.append("***");
                                traceRouterInfo.setIp("***");
                                selectionTask.index++;
                            }
                            ((SearchResultsRunnable) this.listener).onTraceResult(sb2.toString(), traceRouterInfo);
                        } else {
                            // The destination answered, so the trace ends here even when no time
                            // is found, and in that case nothing is reported.
                            String group2 = matcher4.group();
                            Matcher matcher5 = compile3.matcher(str6);
                            if (matcher5.find()) {
                                String group3 = matcher5.group();
                                sb2.append(selectionTask.index);
                                traceRouterInfo.setIndex(selectionTask.index);
                                sb2.append(str4);
                                sb2.append(group2);
                                traceRouterInfo.setIp(group2);
                                sb2.append(str4);
                                sb2.append(group3);
                                traceRouterInfo.setTime(group3);
                                ((SearchResultsRunnable) this.listener).onTraceResult(sb2.toString(), traceRouterInfo);
                            }
                            z = true;
                        }
                    }
                } else {
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        } finally {
            // the last hop's process is released here; a failing close leaves it as it is
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (process != null) {
                    process.destroy();
                }
            } catch (Exception unused) {
            }
        }
        // Throws NullPointerException if no listener is set, even when no hop was probed.
        this.listener.getClass();
    }
}
